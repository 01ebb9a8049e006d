// Stand-in for the wingsoft text editor's wingsoft.component.EditorEventListener: what a TextEditor reports to its owner.
package wingsoft.component;

public interface EditorEventListener
{
	void totalLinesChanged(int newTotal);
	void bufferModified();
	void currentLineChanged(int newLineNum);
	void currentColumnChanged(int newColNum);
	void postMessage(String msg);
	void clearChanged();
}
