package sybase.scf.jviewer;

import sybase.scf.bo.sctBaseContainer;

/**
 * One panel (tab) of the details area on the right of the viewer.
 */
public interface IScjDetailsPanel
{
	public String getPanelName();

	/**
	 * Shows the contents of the container.
	 */
	public boolean onOpen(sctBaseContainer container);

	/**
	 * Empties the panel.
	 */
	public boolean onReset();

	/**
	 * The panel becomes the visible one (true) or is hidden (false).
	 */
	public void onSetActive(boolean active);

	public boolean sendDetailsEvent(ScjDetailsEvent event);

	public void setDetailsFilled(boolean filled);

	public boolean isDetailsFilled();

	public void toggleSelectionColor(boolean onOff);

	public void releaseResources();
}
