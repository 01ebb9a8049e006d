package sybase.scf.jviewer;

/**
 * Something a ScjTimer calls at regular intervals.
 */
public interface IScjAnimation
{
	/**
	 * Does one step; returns false to stop the timer.
	 */
	public boolean takeAction();
}
