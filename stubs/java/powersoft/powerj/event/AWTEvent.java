// Stand-in for PowerJ's powersoft.powerj.event.AWTEvent (an AWT event built from an old-style java.awt.Event).
package powersoft.powerj.event;

public class AWTEvent extends java.awt.AWTEvent {
    public AWTEvent(java.awt.Event event) {
        super(event);
    }
}
