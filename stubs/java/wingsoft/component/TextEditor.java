// Stand-in for the wingsoft text editor's editing component (wingsoft.component): a Swing text area with undo/redo, search and line/column events.
package wingsoft.component;

import java.awt.Font;
import java.util.Vector;

import javax.swing.JTextArea;
import javax.swing.event.CaretEvent;
import javax.swing.event.CaretListener;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.text.BadLocationException;
import javax.swing.undo.CannotRedoException;
import javax.swing.undo.CannotUndoException;
import javax.swing.undo.UndoManager;

public class TextEditor extends JTextArea implements DocumentListener, CaretListener
{
	private UndoManager _undo = new UndoManager();
	private Vector _listeners = new Vector();
	private int _lines = 1, _line = 1, _column = 1;

	public TextEditor()
	{
		setFont(new Font("Monospaced", Font.PLAIN, 12));
		getDocument().addUndoableEditListener(_undo);
		getDocument().addDocumentListener(this);
		addCaretListener(this);
	}

	public void addEditorEventListener(EditorEventListener l)
	{
		if (!_listeners.contains(l))
			_listeners.addElement(l);
	}

	/** Replaces the whole text; the new text can't be undone and is not a change. */
	public void setText(String text)
	{
		super.setText(text);
		_undo.discardAllEdits();
		setCaretPosition(0);
		for (int i = 0; i < _listeners.size(); i++)
			((EditorEventListener) _listeners.elementAt(i)).clearChanged();
	}

	public void undo()
	{
		try { _undo.undo(); } catch (CannotUndoException e) { getToolkit().beep(); }
	}

	public void redo()
	{
		try { _undo.redo(); } catch (CannotRedoException e) { getToolkit().beep(); }
	}

	public String getSelectedString()
	{
		return getSelectedText();
	}

	/** Finds the pattern after the selection (or before it, backward) and selects it; false when there is none. */
	public boolean find(SearchPatternImpl p)
	{
		String text = getText(), pat = p._pattern;
		if (pat == null || pat.length() == 0) return false;
		if (p._ignoreCase)
		{
			text = text.toLowerCase();
			pat = pat.toLowerCase();
		}
		int at = p._backward ? text.lastIndexOf(pat, getSelectionStart() - 1)
			: text.indexOf(pat, getSelectionEnd());
		if (at < 0)
		{
			getToolkit().beep();
			return false;
		}
		select(at, at + pat.length());
		getCaret().setSelectionVisible(true);
		return true;
	}

	public void caretUpdate(CaretEvent e)
	{
		int line, column;
		try {
			line = getLineOfOffset(e.getDot()) + 1;
			column = e.getDot() - getLineStartOffset(line - 1) + 1;
		} catch (BadLocationException ex) {
			return;
		}
		for (int i = 0; i < _listeners.size(); i++)
		{
			EditorEventListener l = (EditorEventListener) _listeners.elementAt(i);
			if (line != _line) l.currentLineChanged(line);
			if (column != _column) l.currentColumnChanged(column);
			l.postMessage("Ln " + line + ", Col " + column);
		}
		_line = line;
		_column = column;
	}

	public void insertUpdate(DocumentEvent e) { changed(); }
	public void removeUpdate(DocumentEvent e) { changed(); }
	public void changedUpdate(DocumentEvent e) {}

	private void changed()
	{
		int lines = getLineCount();
		for (int i = 0; i < _listeners.size(); i++)
		{
			EditorEventListener l = (EditorEventListener) _listeners.elementAt(i);
			l.bufferModified();
			if (lines != _lines) l.totalLinesChanged(lines);
		}
		_lines = lines;
	}
}
