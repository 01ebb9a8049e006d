/*
 * English find form: a label, the pattern field, a Match case box and Next, Previous and Close
 * buttons, placed at fixed pixel positions in a 320 by 95 panel. The control fields are public and
 * FindBoxBO reads them by name, so renaming one breaks the dialog wiring.
 */
package sybase.scf.editor.lang.en;

import java.awt.Button;
import java.awt.Checkbox;
import java.awt.Font;
import java.awt.Label;
import java.awt.SystemColor;
import java.awt.TextField;

import sybase.scf.go.GOPage;

/**
 * The editor's find box (English): pattern, Next, Previous, Close, Match case.
 */
public class FindBoxGO extends GOPage
{
    public Label label_1 = new Label("Find what:", Label.LEFT);
    public TextField _patternText = new TextField();
    public Button _nextBtn = new Button("Next");
    public Button _previousBtn = new Button("Previous");
    public Button _closeBtn = new Button("Close");
    public Checkbox _matchCaseChk = new Checkbox("Match case");

    public FindBoxGO()
    {
        setFont(new Font("Dialog", Font.PLAIN, 12));
        setBackground(SystemColor.control);
        setForeground(SystemColor.controlText);
        // With no layout manager, the setBounds calls below are the only placement. The label,
        // pattern field and check box sit at x 10; the buttons sit at x 225, 30 pixels apart from
        // y 5.
        setLayout(null);
        add(label_1);
        add(_patternText);
        add(_nextBtn);
        add(_previousBtn);
        add(_closeBtn);
        add(_matchCaseChk);
        label_1.setBounds(10, 5, 180, 20);
        _patternText.setBounds(10, 27, 200, 24);
        _matchCaseChk.setBounds(10, 60, 180, 22);
        _nextBtn.setBounds(225, 5, 85, 24);
        _previousBtn.setBounds(225, 35, 85, 24);
        _closeBtn.setBounds(225, 65, 85, 24);
        // The panel size is set by hand because a null layout computes no preferred size from the
        // children.
        setSize(320, 95);
    }
}
