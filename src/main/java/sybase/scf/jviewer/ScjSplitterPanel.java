/*
 * Lays out up to two child components either side by side (orientation 1) or stacked (orientation
 * 2), separated by a draggable bar. The bar is added first in the constructor, so the first and
 * second components added later become the first and second panes. Pressing the bar starts an
 * ScjTimer with this panel as its IScjAnimation. Drag events record a target point and size in
 * doMouseDrag, takeAction moves the bar to that point, and releasing the mouse stops the timer and
 * calls layout to resize both panes. Position updates and layout are synchronized on the panel, so
 * the drag and timer paths don't interleave.
 */
package sybase.scf.jviewer;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Event;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.Panel;
import java.awt.Point;
import java.awt.Rectangle;

public class ScjSplitterPanel extends Panel implements IScjAnimation {

	/**
	 * Thickness in pixels of the bar along the split axis; both layout and the drag limits
	 * subtract it.
	 */
	private int iSplitterWidth = 6;

	/**
	 * Size in pixels of the first pane once the user has dragged; 0 means layout uses
	 * fSplitterRatio instead.
	 */
	private int iFixedWidth;

	private int iOrientation;

	private ScjSplitterBar theSplitter;

	/**
	 * Fraction of the split-axis length given to the first pane, used until a drag sets
	 * iFixedWidth; each drag also rewrites it.
	 */
	private double fSplitterRatio = 0.33;

	private boolean bLiveDrag = false;

	/**
	 * Distance of the dragged split from the start when iSplitterSide is 1, otherwise from the far
	 * end; only doMouseDrag writes it.
	 */
	private int iSplitterPosition;

	private int iSplitterSide;

	/**
	 * Target top-left corner for the bar during a drag, written by doMouseDrag and applied by
	 * takeAction.
	 */
	private Point ptSplitterPosition;

	private long timerInterval;

	private ScjTimer theSplitterTimer;

	/**
	 * Orientation 1 gives the bar an east-resize cursor and orientation 2 a south-resize one; the
	 * layout manager is set to null because layout positions the children by hand.
	 */
	public ScjSplitterPanel(int iOrientation) {
		this.iOrientation = iOrientation;
		ptSplitterPosition = new Point(0, 0);

		theSplitter = new ScjSplitterBar();
		if (iOrientation == 1)
			theSplitter.setCursorType(Frame.E_RESIZE_CURSOR);
		else if (iOrientation == 2)
			theSplitter.setCursorType(Frame.S_RESIZE_CURSOR);
		add(theSplitter);
		setLayout(null);
	}

	/**
	 * Same as the one-argument constructor but with an initial ratio, for example 0.5 for an even
	 * split.
	 */
	public ScjSplitterPanel(int iOrientation, double fSplitterRatio) {
		this.fSplitterRatio = fSplitterRatio;
		this.iOrientation = iOrientation;
		ptSplitterPosition = new Point(0, 0);

		theSplitter = new ScjSplitterBar();
		if (iOrientation == 1)
			theSplitter.setCursorType(Frame.E_RESIZE_CURSOR);
		else if (iOrientation == 2)
			theSplitter.setCursorType(Frame.S_RESIZE_CURSOR);
		add(theSplitter);
		setLayout(null);

	}

	/**
	 * Draws a sunken light-gray border around the panel's full size after the children paint.
	 */
	public void paint(Graphics g) {
		super.paint(g);

		g.setColor(Color.lightGray);
		Dimension d = size();
		g.draw3DRect(0, 0, d.width, d.height, false);
	}

	/**
	 * The factors (2 - iOrientation) and (iOrientation - 1) are 1 and 0 for orientation 1, and 0
	 * and 1 for orientation 2, so they map the split axis onto width or height. For a 300x200
	 * panel in orientation 1 with ratio 0.33, the first pane gets 0,0 99x200, the bar gets 99,0
	 * 6x200 and the second pane gets 105,0 195x200. Orientation 2 runs the same arithmetic along
	 * the height.
	 */
	public void layout() {
		// synchronized so we don't have any partial updates
		synchronized (this) {
			Dimension d = size();

			int sw = iSplitterWidth;
			int totalWidth = (2 - iOrientation) * d.width
					+ (iOrientation - 1) * d.height;
			int totalHeight = (2 - iOrientation) * d.height
					+ (iOrientation - 1) * d.width;
			int leftWidth;
			if (iFixedWidth == 0)
				leftWidth = (int) (fSplitterRatio * totalWidth);
			else
				leftWidth = iFixedWidth;

			Component leftComponent = null;
			Component rightComponent = null;

			// Child 0 is the bar, so the panes are children 1 and 2; any further children are not
			// positioned.
			if (countComponents() > 1)
				leftComponent = getComponent(1);
			if (countComponents() > 2)
				rightComponent = getComponent(2);

			int leftRight = leftWidth + sw;
			theSplitter.reshape((2 - iOrientation) * leftWidth, (iOrientation
					- 1)
					* leftWidth, (2 - iOrientation) * sw + (iOrientation - 1)
					* totalHeight, (2 - iOrientation) * totalHeight
					+ (iOrientation - 1) * sw);

			if ((leftComponent != null))
				leftComponent.reshape(0, 0, (2 - iOrientation) * leftWidth
						+ (iOrientation - 1) * totalHeight, (2 - iOrientation)
						* totalHeight + (iOrientation - 1) * leftWidth);
			if (rightComponent != null)
				rightComponent.reshape((2 - iOrientation) * leftRight,
						(iOrientation - 1) * leftRight, (2 - iOrientation)
								* (totalWidth - leftRight) + (iOrientation - 1)
								* totalHeight, (2 - iOrientation) * totalHeight
								+ (iOrientation - 1) * (totalWidth - leftRight));

			// Revalidating after the reshape lets each pane re-lay out its own children at the new
			// size.
			if ((leftComponent != null)) {
				leftComponent.invalidate();
				leftComponent.validate();
				leftComponent.repaint();
			}
			if (rightComponent != null) {
				rightComponent.invalidate();
				rightComponent.validate();
				rightComponent.repaint();
			}
		}

	}

	/**
	 * Mouse down on the bar starts a live drag and creates a timer with interval 150 only if none
	 * is running, and drag events update the target while the drag is live. Mouse up ends the
	 * drag, discards the timer so the next press builds a new one, and re-lays out the panes at
	 * the dragged size. Every event is still passed to the superclass.
	 */
	public boolean handleEvent(Event e) {
		if (e.id == Event.MOUSE_DRAG && bLiveDrag)
			doMouseDrag(e, e.x, e.y);
		else if (e.id == Event.MOUSE_UP && bLiveDrag) {
			bLiveDrag = false;
			int x = e.x;
			int y = e.y;

			try {
				theSplitterTimer.stop();
				theSplitterTimer = null;
				layout();
			} catch (Exception ex) {
				ex.printStackTrace(System.out);
			}
		} else if (e.id == Event.MOUSE_DOWN && e.target == theSplitter) {
			bLiveDrag = true;
			int x = e.x;
			int y = e.y;
			if (theSplitterTimer == null) {
				theSplitterTimer = new ScjTimer((IScjAnimation) this, 150);
				theSplitterTimer.start();
			}
		}
		return super.handleEvent(e);
	}

	/**
	 * Runs with the panel as the animation target and moves the bar only when its bounds differ
	 * from the target point, so repeated ticks without movement leave it alone; it always returns
	 * true.
	 */
	public synchronized boolean takeAction() {
		try {
			Rectangle r = theSplitter.bounds();
			if ((r.x != ptSplitterPosition.x)
					|| (r.y != ptSplitterPosition.y)) {
				theSplitter.move(ptSplitterPosition.x, ptSplitterPosition.y);
			}
		} catch (Exception e) {
			e.printStackTrace(System.out);
		}
		return true;
	}

	/**
	 * Stores the interval and echoes it back; within this class only getTimingInterval reads it.
	 */
	public long setTimingInterval(long timingInterval) {
		timerInterval = timingInterval;
		return timingInterval;
	}

	public long getTimingInterval() {
		return timerInterval;
	}

	/**
	 * Takes x for orientation 1 or y for orientation 2 as the new first-pane size. It ignores
	 * points at or before the start or within iSplitterWidth of the end, and it keeps the bar's
	 * other coordinate unchanged. On a 300-pixel width with a 6-pixel bar, x = 150 puts the bar at
	 * 147 so it is centred on the pointer, sets the ratio to 0.5 and fixes the first pane at 150,
	 * which the layout on mouse up then uses.
	 */
	private synchronized void doMouseDrag(Event e, int x, int y) {
		Dimension d = size();
		Rectangle r = theSplitter.bounds();
		int totalWidth = (2 - iOrientation) * d.width + (iOrientation - 1)
				* d.height;

		int beginWidth = (2 - iOrientation) * x + (iOrientation - 1) * y;

		if (beginWidth <= 0 || beginWidth > totalWidth - iSplitterWidth) {
			return; // outside our limits, don't process
		}

		// compute new position and ratio
		ptSplitterPosition.x = (2 - iOrientation)
				* (beginWidth - r.width / 2) + (iOrientation - 1) * r.x;
		ptSplitterPosition.y = (2 - iOrientation) * r.y + (iOrientation - 1)
				* (beginWidth - r.height / 2);

		fSplitterRatio = (float) beginWidth / totalWidth;
		iFixedWidth = beginWidth;
		if (iSplitterSide == 1)
			iSplitterPosition = beginWidth;
		else
			iSplitterPosition = totalWidth - beginWidth;
	}

	/**
	 * A plain panel that paints a raised gray strip and switches the enclosing frame's cursor
	 * while the pointer is over it.
	 */
	class ScjSplitterBar extends Panel {
		private int iCursorType;

		public void setCursorType(int iCursor) {
			iCursorType = iCursor;
		}

		/**
		 * Walks up the parents to the nearest Frame and changes its cursor only when it differs;
		 * with no Frame above, nothing happens.
		 */
		public void setCursor(int iCursor) {
			Component c = getParent();
			while ((c != null) && (!(c instanceof Frame)))
				c = c.getParent();

			if ((c != null) && (c instanceof Frame)) {
				Frame f = (Frame) c;
				if (f.getCursorType() != iCursor)
					f.setCursor(iCursor);
			}
		}

		public void paint(Graphics g) {
			// erase to background with default component color
			Dimension d = size();
			g.setColor(Color.lightGray);
			g.fillRect(0, 0, d.width, d.height);

			// draw two 3D rectangles to create raised border
			for (int i = 0; i < 2; i++) {
				g.draw3DRect(i, i, d.width - (2 * i) - 1,
						d.height - (2 * i) - 1, true);
			}

			super.paint(g);
		}

		public boolean mouseEnter(Event e, int x, int y) {
			setCursor(iCursorType);
			return super.mouseEnter(e, x, y);
		}

		/**
		 * Restores the default cursor when the pointer leaves the bar.
		 */
		public boolean mouseExit(Event e, int x, int y) {
			setCursor(Frame.DEFAULT_CURSOR);
			return super.mouseExit(e, x, y);
		}
	}
}
