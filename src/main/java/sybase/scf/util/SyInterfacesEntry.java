/*
 * Keeps one server's attributes from an interfaces file as parallel key and value vectors in
 * insertion order, and reads a host and port from its query address, or from the master address
 * when there is no query entry.
 */
package sybase.scf.util;

import java.util.StringTokenizer;
import java.util.Vector;

/**
 * One server of the interfaces file with its entries (service = address).
 */
public class SyInterfacesEntry {
    private String _name;
    /**
     * Index i of _keys pairs with index i of _values; setValue is the only writer and grows both
     * together, so they stay the same length.
     */
    private Vector _keys = new Vector();
    private Vector _values = new Vector();

    public SyInterfacesEntry(String server) {
        _name = server;
    }

    public String getName() {
        return _name;
    }

    public void setValue(String variable, String value) {
        int i = _keys.indexOf(variable);
        if (i == -1) {
            _keys.addElement(variable);
            _values.addElement(value);
        } else {
            _values.setElementAt(value, i);
        }
    }

    public String getValue(String variable) {
        int i = _keys.indexOf(variable);
        return i == -1 ? null : (String) _values.elementAt(i);
    }

    public String[] getKeys() {
        String[] keys = new String[_keys.size()];
        _keys.copyInto(keys);
        return keys;
    }

    /**
     * Returns the host of the query (else master) address, or null.
     */
    public String getHost() {
        String[] address = address();
        return address == null ? null : address[0];
    }

    /**
     * Returns the port of the query (else master) address, or null.
     */
    public String getPort() {
        String[] address = address();
        return address == null ? null : address[1];
    }

    /*
     * sql.ini: "PROTOCOL,host,port"; interfaces: "tcp ether host port".
     */
    private String[] address() {
        String value = getValue("query");
        if (value == null)
            value = getValue("master");
        if (value == null)
            return null;
        // A comma marks the sql.ini form: "TCP,host1,5000" gives host1 and 5000 from fields 1 and
        // 2; otherwise the value splits on spaces or tabs and the last two tokens are taken, so
        // "tcp ether host1 5000" also gives host1 and 5000.
        StringTokenizer tok = new StringTokenizer(value, value.indexOf(',') != -1 ? "," : " \t");
        Vector parts = new Vector();
        while (tok.hasMoreTokens())
            parts.addElement(tok.nextToken().trim());
        if (value.indexOf(',') != -1)
            return parts.size() < 3 ? null : new String[] { (String) parts.elementAt(1), (String) parts.elementAt(2) };
        int n = parts.size();
        return n < 2 ? null : new String[] { (String) parts.elementAt(n - 2), (String) parts.elementAt(n - 1) };
    }

    public String toString() {
        StringBuffer buf = new StringBuffer(_name);
        for (int i = 0; i < _keys.size(); i++)
            buf.append("\n  " + _keys.elementAt(i) + " = " + _values.elementAt(i));
        return buf.toString();
    }
}
