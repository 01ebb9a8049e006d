/*
 * Receives remote calls for an SCAgent object and turns each one into a local method call on it.
 * The caller sends an interface hash and an operation number. dispatch checks the hash, then uses
 * the number, which follows the order of the operations table, to pick one method. Each branch
 * reads that method's arguments from the call's input stream, releases the stream, invokes the
 * agent, and then opens the result stream to write back the return value, if there is one. Every
 * operation follows that order: read, release, invoke, write.
 */
package sybase.scf.ro;

/**
 * The skeleton interface that is used to dispatch remote method calls into a remote object and handle
 * marshaling and unmarshaling remote call arguments and return values.
 */
public final class SCAgent_Skel implements java.rmi.server.Skeleton {
    /**
     * Signatures of the remote methods, in the order that gives each its operation number: index 0
     * is addROEventListener and index 15 is unregister. Reordering or inserting an entry shifts
     * the numbers, so dispatch would run a different method than the caller asked for.
     */
    private static final java.rmi.server.Operation[] operations = {
	new java.rmi.server.Operation("void addROEventListener(sybase.scf.ri.IROEventListener)"),
	new java.rmi.server.Operation("sybase.scf.ri.IROThread createThread()"),
	new java.rmi.server.Operation("java.lang.String getHost()"),
	new java.rmi.server.Operation("sybase.scf.ri.IROBase getNewRO(java.lang.String)"),
	new java.rmi.server.Operation("int getPort()"),
	new java.rmi.server.Operation("sybase.scf.ri.IROBase getRO(java.lang.String)"),
	new java.rmi.server.Operation("void init()"),
	new java.rmi.server.Operation("boolean isRegistered()"),
	new java.rmi.server.Operation("java.lang.String listServices()[]"),
	new java.rmi.server.Operation("sybase.scf.ri.IROThread newROThread(java.lang.String, java.lang.String[])"),
	new java.rmi.server.Operation("java.lang.String pingAgent()"),
	new java.rmi.server.Operation("void register()"),
	new java.rmi.server.Operation("void removeROEventListener(sybase.scf.ri.IROEventListener)"),
	new java.rmi.server.Operation("void run()"),
	new java.rmi.server.Operation("void testNotifyROEvent()"),
	new java.rmi.server.Operation("void unregister()")
    };
    
    /**
     * Compared with the hash carried by each call. Any other value is refused before the target is
     * cast or any argument is read.
     */
    private static final long interfaceHash = 7330601097013643657L;

    /**
     * Returns a copy, so callers cannot overwrite the shared static table that fixes the operation
     * numbers.
     */
    public java.rmi.server.Operation[] getOperations() {
	return (java.rmi.server.Operation[]) operations.clone();
    }

    /**
     * Runs one incoming call. obj must be an SCAgent or the cast throws ClassCastException. An
     * exception thrown by the agent method itself passes out of dispatch as it is, not wrapped in
     * a marshalling exception.
     */
    @SuppressWarnings("unchecked")
	public void dispatch(java.rmi.Remote obj,
			     java.rmi.server.RemoteCall call,
			     int opnum, long hash)
	throws Exception
    {
	// The hash check runs first, so a mismatched caller gets SkeletonMismatchException and no
	// stream is touched.
	if (hash != interfaceHash)
	    throw new java.rmi.server.SkeletonMismatchException("interface hash mismatch");

	sybase.scf.ro.SCAgent server =
	    (sybase.scf.ro.SCAgent) obj;
	// opnum selects the branch. For example, opnum 4 reads nothing, calls getPort and writes the
	// port back as a raw int.
	switch (opnum) {
	case 0:	// addROEventListener(sybase.scf.ri.IROEventListener)
	{
	    // unmarshal arguments
	    sybase.scf.ri.IROEventListener $param_IROEventListener_1;
	    try {
		java.io.ObjectInput in = call.getInputStream();
		// If the sent object is not an IROEventListener, this cast throws ClassCastException, not
		// UnmarshalException.
		$param_IROEventListener_1 = (sybase.scf.ri.IROEventListener) in.readObject();
	    } catch (java.io.IOException e) {
		// I/O failures while reading arguments become UnmarshalException with the cause attached.
		throw new java.rmi.UnmarshalException("error unmarshalling arguments", e);
	    } catch (java.lang.ClassNotFoundException e) {
			throw new java.rmi.UnmarshalException("error unmarshalling arguments", e);
	    } finally {
		// Released in finally, so the input side is freed even when reading fails; the result
		// stream is opened only after this.
		call.releaseInputStream();
	    }
	    // execute method
	    server.addROEventListener($param_IROEventListener_1);
	    try {
		// Asking for the result stream with true marks a normal return. A void method still needs
		// this call so the caller gets a success reply that carries no value.
		java.io.ObjectOutput out = call.getResultStream(true);
	    } catch (java.io.IOException e) {
		// Failures while opening or writing the reply are wrapped as MarshalException, which keeps
		// them apart from argument errors.
		throw new java.rmi.MarshalException("error marshalling return", e);
	    }
	    break;
	}

	// Takes no arguments, so the input stream is released at once without reading.
	case 1:	// createThread()
	{
	    // unmarshal arguments
	    call.releaseInputStream();
	    // execute method
	    sybase.scf.ri.IROThread $result = server.createThread();
	    // marshal return
	    try {
		java.io.ObjectOutput out = call.getResultStream(true);
		// Object results, including null, go out through writeObject and are read back by the
		// caller as one object.
		out.writeObject($result);
	    } catch (java.io.IOException e) {
		throw new java.rmi.MarshalException("error marshalling return", e);
	    }
	    break;
	}

	case 2:	// getHost()
	{
	    // unmarshal arguments
	    call.releaseInputStream();
	    // execute method
	    java.lang.String $result = server.getHost();
	    // marshal return
	    try {
		java.io.ObjectOutput out = call.getResultStream(true);
		out.writeObject($result);
	    } catch (java.io.IOException e) {
		throw new java.rmi.MarshalException("error marshalling return", e);
	    }
	    break;
	}

	// The name string is read as one object; a null sent by the caller arrives here as null and is
	// passed on unchecked.
	case 3:	// getNewRO(java.lang.String)
	{
	    // unmarshal arguments
	    java.lang.String $param_String_1;
	    try {
		java.io.ObjectInput in = call.getInputStream();
		$param_String_1 = (java.lang.String) in.readObject();
	    } catch (java.io.IOException e) {
		throw new java.rmi.UnmarshalException("error unmarshalling arguments", e);
	    } catch (java.lang.ClassNotFoundException e) {
			throw new java.rmi.UnmarshalException("error unmarshalling arguments", e);
	    } finally {
		call.releaseInputStream();
	    }
	    // execute method
	    sybase.scf.ri.IROBase $result = server.getNewRO($param_String_1);
	    // marshal return
	    try {
		java.io.ObjectOutput out = call.getResultStream(true);
		out.writeObject($result);
	    } catch (java.io.IOException e) {
		throw new java.rmi.MarshalException("error marshalling return", e);
	    }
	    break;
	}

	case 4:	// getPort()
	{
	    // unmarshal arguments
	    call.releaseInputStream();
	    // execute method
	    int $result = server.getPort();
	    // marshal return
	    try {
		java.io.ObjectOutput out = call.getResultStream(true);
		// A primitive int is written with writeInt, not writeObject, so the caller must read it
		// back as a raw int.
		out.writeInt($result);
	    } catch (java.io.IOException e) {
		throw new java.rmi.MarshalException("error marshalling return", e);
	    }
	    break;
	}

	case 5:	// getRO(java.lang.String)
	{
	    // unmarshal arguments
	    java.lang.String $param_String_1;
	    try {
		java.io.ObjectInput in = call.getInputStream();
		$param_String_1 = (java.lang.String) in.readObject();
	    } catch (java.io.IOException e) {
		throw new java.rmi.UnmarshalException("error unmarshalling arguments", e);
	    } catch (java.lang.ClassNotFoundException e) {
			throw new java.rmi.UnmarshalException("error unmarshalling arguments", e);
	    } finally {
		call.releaseInputStream();
	    }
	    // execute method
	    sybase.scf.ri.IROBase $result = server.getRO($param_String_1);
	    // marshal return
	    try {
		java.io.ObjectOutput out = call.getResultStream(true);
		out.writeObject($result);
	    } catch (java.io.IOException e) {
		throw new java.rmi.MarshalException("error marshalling return", e);
	    }
	    break;
	}

	case 6:	// init()
	{
	    // unmarshal arguments
	    call.releaseInputStream();
	    // execute method
	    server.init();
	    // marshal return
	    try {
		java.io.ObjectOutput out = call.getResultStream(true);
	    } catch (java.io.IOException e) {
		throw new java.rmi.MarshalException("error marshalling return", e);
	    }
	    break;
	}

	case 7:	// isRegistered()
	{
	    // unmarshal arguments
	    call.releaseInputStream();
	    // execute method
	    boolean $result = server.isRegistered();
	    // marshal return
	    try {
		java.io.ObjectOutput out = call.getResultStream(true);
		// The boolean is written as a raw primitive, in the same way as the int in getPort.
		out.writeBoolean($result);
	    } catch (java.io.IOException e) {
		throw new java.rmi.MarshalException("error marshalling return", e);
	    }
	    break;
	}

	case 8:	// listServices()
	{
	    // unmarshal arguments
	    call.releaseInputStream();
	    // execute method
	    java.lang.String[] $result = server.listServices();
	    // marshal return
	    try {
		java.io.ObjectOutput out = call.getResultStream(true);
		// The whole String array is sent as one serialized object, so an empty array and null stay
		// distinct for the caller.
		out.writeObject($result);
	    } catch (java.io.IOException e) {
		throw new java.rmi.MarshalException("error marshalling return", e);
	    }
	    break;
	}

	case 9:	// newROThread(java.lang.String, java.lang.String[])
	{
	    // unmarshal arguments
	    java.lang.String $param_String_1;
	    java.lang.String[] $param_arrayOf_String_2;
	    try {
		java.io.ObjectInput in = call.getInputStream();
		// Arguments are read in the order they were written, the String first and then the String
		// array. Swapping these reads would make the casts fail.
		$param_String_1 = (java.lang.String) in.readObject();
		$param_arrayOf_String_2 = (java.lang.String[]) in.readObject();
	    } catch (java.io.IOException e) {
		throw new java.rmi.UnmarshalException("error unmarshalling arguments", e);
	    } catch (java.lang.ClassNotFoundException e) {
			throw new java.rmi.UnmarshalException("error unmarshalling arguments", e);
	    } finally {
		call.releaseInputStream();
	    }
	    // execute method
	    sybase.scf.ri.IROThread $result = server.newROThread($param_String_1, $param_arrayOf_String_2);
	    // marshal return
	    try {
		java.io.ObjectOutput out = call.getResultStream(true);
		out.writeObject($result);
	    } catch (java.io.IOException e) {
		throw new java.rmi.MarshalException("error marshalling return", e);
	    }
	    break;
	}

	case 10:	// pingAgent()
	{
	    // unmarshal arguments
	    call.releaseInputStream();
	    // execute method
	    java.lang.String $result = server.pingAgent();
	    // marshal return
	    try {
		java.io.ObjectOutput out = call.getResultStream(true);
		out.writeObject($result);
	    } catch (java.io.IOException e) {
		throw new java.rmi.MarshalException("error marshalling return", e);
	    }
	    break;
	}

	case 11:	// register()
	{
	    // unmarshal arguments
	    call.releaseInputStream();
	    // execute method
	    server.register();
	    // marshal return
	    try {
		java.io.ObjectOutput out = call.getResultStream(true);
	    } catch (java.io.IOException e) {
		throw new java.rmi.MarshalException("error marshalling return", e);
	    }
	    break;
	}

	case 12:	// removeROEventListener(sybase.scf.ri.IROEventListener)
	{
	    // unmarshal arguments
	    sybase.scf.ri.IROEventListener $param_IROEventListener_1;
	    try {
		java.io.ObjectInput in = call.getInputStream();
		$param_IROEventListener_1 = (sybase.scf.ri.IROEventListener) in.readObject();
	    } catch (java.io.IOException e) {
		throw new java.rmi.UnmarshalException("error unmarshalling arguments", e);
	    } catch (java.lang.ClassNotFoundException e) {
			throw new java.rmi.UnmarshalException("error unmarshalling arguments", e);
	    } finally {
		call.releaseInputStream();
	    }
	    // execute method
	    server.removeROEventListener($param_IROEventListener_1);
	    try {
		java.io.ObjectOutput out = call.getResultStream(true);
	    } catch (java.io.IOException e) {
		throw new java.rmi.MarshalException("error marshalling return", e);
	    }
	    break;
	}

	// run executes on the thread serving this call, and the reply is sent only after it returns.
	case 13:	// run()
	{
	    // unmarshal arguments
	    call.releaseInputStream();
	    // execute method
	    server.run();
	    // marshal return
	    try {
		java.io.ObjectOutput out = call.getResultStream(true);
	    } catch (java.io.IOException e) {
		throw new java.rmi.MarshalException("error marshalling return", e);
	    }
	    break;
	}

	case 14:	// testNotifyROEvent()
	{
	    // unmarshal arguments
	    call.releaseInputStream();
	    // execute method
	    server.testNotifyROEvent();
	    // marshal return
	    try {
		java.io.ObjectOutput out = call.getResultStream(true);
	    } catch (java.io.IOException e) {
		throw new java.rmi.MarshalException("error marshalling return", e);
	    }
	    break;
	}

	case 15:	// unregister()
	{
	    // unmarshal arguments
	    call.releaseInputStream();
	    // execute method
	    server.unregister();
	    // marshal return
	    try {
		java.io.ObjectOutput out = call.getResultStream(true);
	    } catch (java.io.IOException e) {
		throw new java.rmi.MarshalException("error marshalling return", e);
	    }
	    break;
	}

	default:
	    // An operation number outside 0 to 15 is reported as an unmarshalling error, and no agent
	    // method runs.
	    throw new java.rmi.UnmarshalException("invalid method number");
	}
    }
}
