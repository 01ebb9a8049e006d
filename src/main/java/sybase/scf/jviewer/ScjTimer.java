/*
 * Runs a daemon thread that sleeps for the interval and then calls takeAction. The loop ends when
 * takeAction returns false, when the thread is interrupted, or when stop clears _thread.
 */
package sybase.scf.jviewer;

/**
 * Calls an IScjAnimation every given number of milliseconds, in its own
 * thread, until stopped.
 */
public class ScjTimer implements Runnable
{
	private IScjAnimation _animation;
	private long _interval;
	private volatile Thread _thread;

	public ScjTimer(IScjAnimation animation, long interval)
	{
		_animation = animation;
		_interval = interval;
	}

	public void start()
	{
		_thread = new Thread(this, "ScjTimer");
		_thread.setDaemon(true);
		_thread.start();
	}

	public void stop()
	{
		Thread thread = _thread;
		_thread = null;
		if (thread != null)
			thread.interrupt();
	}

	public void run()
	{
		Thread me = Thread.currentThread();
		// Calling start again replaces _thread, so the older thread sees the mismatch after its
		// next sleep and exits.
		while (_thread == me)
		{
			try
			{
				Thread.sleep(_interval);
			}
			catch (InterruptedException e)
			{
				return;
			}
			if (_thread != me || !_animation.takeAction())
				return;
		}
	}
}
