/*
 * Builds a fixed-size dialog for choosing a numeric filter. The filter either keeps the top N rows
 * or applies a limit value, each with its own text field, and can add an optional choice between
 * sample and cumulative data. The constructor stacks up to three rows with GridBagLayout and
 * estimates the window size from the font height. Concrete subclasses read and preset the choices
 * through the protected accessors. Typing into a value field selects the matching button through
 * the key listener, so the chosen type follows the field being edited.
 */
package sybase.monclt.mcgui;

import COM.jscape.widgetspro.GroupBoxPanel;

import java.awt.Checkbox;
import java.awt.CheckboxGroup;
import java.awt.Container;
import java.awt.FontMetrics;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.TextField;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import sybase.monclt.res.CommonRes;

/**
 * Dialog used to set a numeric filter.
 */
public abstract class NumFilterDialog extends MonStdDialog implements KeyListener {
    
    private GroupBoxPanel   _selectTypePanel;
    /**
     * Shared by the top-N and limit checkboxes so that selecting one deselects the other.
     */
    private CheckboxGroup   _selectTypeGroup;
    private Checkbox        _topNButton;
    private TextField       _topNValue;
    private Checkbox        _limitButton;
    private TextField       _limitValue;
    /**
     * The apply-to widgets stay null when the constructor is told not to show them, which is why
     * the sample and cumulative accessors check for null.
     */
    private GroupBoxPanel   _applyToPanel;
    private CheckboxGroup   _applyToGroup;
    private Checkbox        _sampleButton;
    private Checkbox        _cumulativeButton;

    /**
     *  Construct an NumFilterDialog object.
     *  @param  pParent             Parent frame.
     *  @param  pApplyToSampCum     Do we wish to select apply to sample/cumulative
     *                              data?
     *  @param  pTitle              The title for this window.
     */
    protected NumFilterDialog( MonitorFrame pParent,
                               boolean pApplyToSampCum,
                               String pTitle ) {

        super( pParent, true );
        CommonRes lRes = CommonRes.getRes();

        // IMPORTANT - BUILD ORDER CORRESPONDS TO TAB INDICES

        GridBagLayout lGL = new GridBagLayout();
        GridBagConstraints lGBC = new GridBagConstraints();
        FontMetrics lFM = getFontMetrics( this.getFont() );
        // Creating the native peer here lets getInsets below report real border sizes for the size
        // estimate.
        this.addNotify();

        setTitle( pTitle );
        setLayout( lGL );
        setResizable( false );                  // fixed size layout

        // Initialize top section - select type of filter.

        String lSelectTypeTitle = lRes.NumFilterSelectType();
        String lTopNLabel       = lRes.NumFilterTopN();
        String lLimitLabel      = lRes.NumFilterLimit();

        _selectTypePanel = new GroupBoxPanel( lSelectTypeTitle );
        GridBagLayout lSelectTypeGBL = new GridBagLayout();
        GridBagConstraints lSelectTypeGBC = new GridBagConstraints();
        (_selectTypePanel).setLayout( lSelectTypeGBL );

        _selectTypeGroup = new CheckboxGroup();

        // Top N starts selected, so a dialog with no preset stands for a top-N filter.
        _topNButton = new Checkbox( lTopNLabel, _selectTypeGroup, true );
        buildConstraints( lSelectTypeGBC, 0, 0, 1, 1, 0, 0 );
        lSelectTypeGBC.anchor = GridBagConstraints.WEST;
        lSelectTypeGBL.setConstraints( _topNButton, lSelectTypeGBC );
        (_selectTypePanel).add( _topNButton );

        _topNValue = new TextField(10);
        // Listening for keys lets typing in this field select top N; the limit field below does
        // the same for limit.
        _topNValue.addKeyListener( this );
        buildConstraints( lSelectTypeGBC, 1, 0, 1, 1, 0, 0 );
        lSelectTypeGBC.anchor = GridBagConstraints.WEST;
        lSelectTypeGBL.setConstraints( _topNValue, lSelectTypeGBC );
        (_selectTypePanel).add( _topNValue );

        _limitButton = new Checkbox( lLimitLabel, _selectTypeGroup, false );
        buildConstraints( lSelectTypeGBC, 0, 1, 1, 1, 0, 0 );
        lSelectTypeGBC.anchor = GridBagConstraints.WEST;
        lSelectTypeGBL.setConstraints( _limitButton, lSelectTypeGBC );
        (_selectTypePanel).add( _limitButton );

        _limitValue = new TextField(10);
        _limitValue.addKeyListener( this );
        buildConstraints( lSelectTypeGBC, 1, 1, 1, 1, 0, 0 );
        lSelectTypeGBC.anchor = GridBagConstraints.WEST;
        lSelectTypeGBL.setConstraints( _limitValue, lSelectTypeGBC );
        (_selectTypePanel).add( _limitValue );

        // The type panel takes row 0 of the dialog grid, the apply-to panel row 1 and the buttons
        // row 2, so leaving out the middle panel leaves row 1 empty.
        buildConstraints( lGBC, 0, 0, 1, 1, 0, 0 );
        lGBC.fill = GridBagConstraints.NONE;
        lGBC.anchor = GridBagConstraints.CENTER;
        lGL.setConstraints( _selectTypePanel, lGBC );
        add( _selectTypePanel );

        // Initialize if desired the middle section - Apply To

        if( pApplyToSampCum ) {

          String lApplyToTitle = lRes.NumFilterApplyTo();
          String lSampleLabel = lRes.NumFilterSample();
          String lCumulativeLabel = lRes.NumFilterCumulative();

          _applyToPanel = new GroupBoxPanel( lApplyToTitle );
          (_applyToPanel).setLayout( new GridLayout( 1, 2, 10, 10) );

          _applyToGroup = new CheckboxGroup();

          // Sample is preselected whenever the apply-to panel is built.
          _sampleButton = new Checkbox( lSampleLabel, _applyToGroup, true );
          (_applyToPanel).add( _sampleButton );

          _cumulativeButton = new Checkbox( lCumulativeLabel, _applyToGroup, false );
          (_applyToPanel).add( _cumulativeButton );

          buildConstraints( lGBC, 0, 1, 1, 1, 0, 0 );
          lGBC.fill = GridBagConstraints.NONE;
          lGBC.anchor = GridBagConstraints.CENTER;
          lGL.setConstraints( _applyToPanel, lGBC );
          add( _applyToPanel );

        }

        // Initialize bottom portion - buttons.

        MonButtonRow lBottomButtons = getButtonRow();

        buildConstraints( lGBC, 0, 2, 1, 1, 0, 0 );
        lGBC.fill = GridBagConstraints.NONE;
        lGBC.anchor = GridBagConstraints.CENTER;
        lGL.setConstraints( lBottomButtons, lGBC );
        add( lBottomButtons );

        // Estimate dialog size.

        Insets lThisInsets = this.getInsets();

        // The height is estimated from the font instead of measured from the layout: 16 lines for
        // the type section, 8 more when apply-to is shown, 3 for the buttons, plus insets and 10
        // pixels. With a 13-pixel font, 20 pixels of vertical insets and apply-to shown, that is
        // 208+104+39+20+10 = 381.
        int height = lFM.getHeight()*16                     // section 1
                   + ( pApplyToSampCum                      // section 2
                        ? lFM.getHeight()*8
                        : 0 )
                   + (2 + 1)*lFM.getHeight()                // buttons
                   + lThisInsets.top + lThisInsets.bottom
                   + 10;                                    // extra padding

        // The width starts from the wider group panel, grows by 20 percent plus insets and 10
        // pixels, and is then raised to what the button row needs. A 200-pixel panel with 10
        // pixels of side insets gives 240+10+10 = 260.
        int width = _selectTypePanel.getPreferredSize().width;      // normally the longest section
        if( pApplyToSampCum )
            width = Math.max( width, _applyToPanel.getPreferredSize().width );

        width = (int) (1.2*width)       // give extra space
                + lThisInsets.left + lThisInsets.right
                + 10;

        width = Math.max( width, lBottomButtons.getMinDialogWidth() );  // check button width

        setSize( width, height );

    }

    /**
     * Because both buttons share one group, isTopN and isLimit are never both true.
     */
    protected boolean isTopN() {
        return _topNButton.getState();
    }

    protected boolean isLimit() {
        return _limitButton.getState();
    }

    protected String getTopNValue() {
        return _topNValue.getText();
    }

    /**
     * Each value setter also selects its own button, so the last setter called decides the filter
     * type.
     */
    protected void setTopNValue( String s ) {
        _topNButton.setState( true );
        _topNValue.setText( s );
    }

    protected String getLimitValue() {
        return _limitValue.getText();
    }

    protected void setLimitValue( String s ) {
        _limitButton.setState( true );
        _limitValue.setText( s );
    }

    /**
     * Returns false when the apply-to panel was not built; isCumulative behaves the same way.
     */
    protected boolean isSample() {
        boolean lRet = false;
        if( _sampleButton != null )         // skip if don't display
          lRet = _sampleButton.getState();
        return lRet;
    }

    protected boolean isCumulative() {
        boolean lRet = false;
        if( _cumulativeButton != null )     // skip if don't display
          lRet = _cumulativeButton.getState();
        return lRet;
    }

    /**
     * This setter and setCumulative do nothing when the apply-to panel is not shown.
     */
    protected void setSample( ) {
        if( _sampleButton != null )         // skip if don't display
            _sampleButton.setState( true );
    }

    protected void setCumulative() {
        if( _cumulativeButton != null )     // skip if don't display
          _cumulativeButton.setState( true );
    }

    /**
     * Reacting on key press switches the button as soon as any key goes down in a field, including
     * keys such as arrows that type no character.
     */
    public void keyPressed( KeyEvent pKE ) {
        if( pKE.getSource() == _topNValue )
            _topNButton.setState( true );
        else if( pKE.getSource() == _limitValue )
            _limitButton.setState( true );
    }

    /**
     * Key typed and key released events need no handling.
     */
    public void keyTyped( KeyEvent pKE ) { }
    public void keyReleased( KeyEvent pKE ) { }

}
