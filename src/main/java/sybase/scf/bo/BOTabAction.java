/*
 * Creates OK, Cancel, Apply and Help buttons, gives them a shared font and system colors, and
 * routes their clicks to the parent controller's onOk, onCancel, onApply and onHelp. Two bit codes
 * are used. The select bits 0x1, 0x10, 0x100 and 0x1000 stand for OK, Cancel, Apply and Help in
 * setDialogButtonState, getDialogButtonState and createTabAction. The toggle bits 0x10000,
 * 0x100000, 0x1000000 and 0x10000000 flip the enabled state of the same buttons. Buttons are added
 * to the inherited page container, and render gives all four the size of the largest.
 */
package sybase.scf.bo;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.SystemColor;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import sybase.scf.go.GOButton;

public class BOTabAction extends BOActionBase implements ActionListener
{
    /**
     * Labels come from bundleMgr resource keys. These initializers run after the superclass
     * constructor returns, so bundleMgr must be ready by then.
     */
    private GOButton _ok     = new GOButton( bundleMgr.getString("BTN_OK") );
    private GOButton _cancel = new GOButton( bundleMgr.getString("BTN_CANCEL") );
    private GOButton _help;
    private GOButton _apply  = new GOButton( bundleMgr.getString("BTN_APPLY") );

    BOTabAction( IDialogController parent, Color hi, Color lo, Color bg )
    {
        super( parent, hi, lo, bg );

        _help = new GOButton( bundleMgr.getString("BTN_HELP") );

        _ok.setFont(     new Font( "Dialog", Font.PLAIN, 12 ) );
        _cancel.setFont( new Font( "Dialog", Font.PLAIN, 12 ) );
        _apply.setFont( new Font( "Dialog", Font.PLAIN, 12 ) );
        _help.setFont( new Font( "Dialog", Font.PLAIN, 12 ) );

        _ok.setBackground(SystemColor.control);
        _ok.setForeground(SystemColor.controlText);

        _cancel.setBackground(SystemColor.control);
        _cancel.setForeground(SystemColor.controlText);

        _apply.setBackground(SystemColor.control);
        _apply.setForeground(SystemColor.controlText);

        _help.setBackground(SystemColor.control);
        _help.setForeground(SystemColor.controlText);


        _ok.getSize();
        _ok.getMinimumSize();

        // A single listener serves all four buttons, and actionPerformed tells them apart by event
        // source.
        _ok.addActionListener( this );
        _cancel.addActionListener( this );
        _help.addActionListener( this );
        _apply.addActionListener( this );
    }

    // The state bits of the flag toggle the enabled state of each button
    void paintTabAction( int p_keyInputFlag )
    {
	// Zero means reset. paintTabAction() enables OK, Cancel and Help and leaves Apply unchanged.
	if( p_keyInputFlag == 0 )
	{
	    paintTabAction();

	    return;
	}

        // Each set toggle bit flips one button's enabled state. For example, 0x10100000 flips
        // Cancel and Help, while OK and Apply keep their state.
        if( ( p_keyInputFlag & 0x10000 ) != 0 )
        {
            if( _ok.isEnabled() )
            {
                _ok.setEnabled( false );
            }
            else
            {
                _ok.setEnabled( true );
            }
        }

        if( ( p_keyInputFlag & 0x100000 ) != 0 )
        {
            if( _cancel.isEnabled() )
            {
                _cancel.setEnabled( false );
            }
            else
            {
                _cancel.setEnabled( true );
            }
        }

        if( ( p_keyInputFlag & 0x1000000 ) != 0 )
        {
            if( _apply.isEnabled() )
            {
                _apply.setEnabled( false );
            }
            else
            {
                _apply.setEnabled( true );
            }
        }

        if( ( p_keyInputFlag & 0x10000000 ) != 0 )
        {
            if( _help.isEnabled() )
            {
                _help.setEnabled( false );
            }
            else
            {
                _help.setEnabled( true );
            }
        }
    }

    /**
     * Uses the select bits. For example, setDialogButtonState(0x101, false) disables OK and Apply
     * and leaves Cancel and Help unchanged.
     */
    void setDialogButtonState( int buttons, boolean state )
    {
	if( ( buttons & 0x1 ) != 0 )
	{
		_ok.setEnabled( state );
	}

        if( ( buttons & 0x10 ) != 0 )
        {
		_cancel.setEnabled( state );
        }

        if( ( buttons & 0x100 ) != 0 )
        {
		_apply.setEnabled( state );
        }

        if( ( buttons & 0x1000 ) != 0 )
        {
		_help.setEnabled( state );
        }
    }
    
    /**
     * Builds the same select-bit code that setDialogButtonState reads, so the two round-trip. All
     * four buttons enabled gives 0x1111.
     */
    int getDialogButtonState()
    {
        int state = 0;

        if( _ok.isEnabled() )
        {
            state |= 0x1;
        }

        if( _cancel.isEnabled())
        {
            state |= 0x10;
        }

        if( _apply.isEnabled() )
        {
            state |= 0x100;
        }

        if( _help.isEnabled() )
        {
            state |= 0x1000;
        }

        return state;
    }


    void setKeyInputButton( int id )
    {
    }

    // Low bits select which buttons are added, high bits toggle their enabled state
    void createTabAction(int p_keyInputFlag)
    {
	// Zero falls back to createTabAction(), which adds OK, Cancel and Help but not Apply.
	if( p_keyInputFlag == 0 )
	{
	    createTabAction();

	    return;
	}

        // Buttons are added in the order OK, Cancel, Apply, Help, and a toggle bit matters only
        // for a button being added. For example, 0x10011 adds OK and Cancel and flips OK.
        if( ( p_keyInputFlag & 0x1 ) != 0 )
        {
            page.add(_ok);
            if( ( p_keyInputFlag & 0x10000 ) != 0 )
            {
                if( _ok.isEnabled() )
                {
                    _ok.setEnabled( false );
                }
                else
                {
                    _ok.setEnabled( true );
                }
            }
        }

        if( ( p_keyInputFlag & 0x10 ) != 0 )
        {
            page.add(_cancel);
            if( ( p_keyInputFlag & 0x100000 ) != 0 )
            {
                if( _cancel.isEnabled() )
                {
                    _cancel.setEnabled( false );
                }
                else
                {
                    _cancel.setEnabled( true );
                }
            }
        }

        if( ( p_keyInputFlag & 0x100 ) != 0 )
        {
            // When added, Apply always starts disabled, and its toggle bit 0x1000000 is not read
            // here.
            page.add(_apply);
            _apply.setEnabled(false);
        }

        if( ( p_keyInputFlag & 0x1000 ) != 0 )
        {
            page.add(_help);
            if( ( p_keyInputFlag & 0x10000000 ) != 0 )
            {
                if( _help.isEnabled() )
                {
                    _help.setEnabled( false );
                }
                else
                {
                    _help.setEnabled( true );
                }
            }
        }
    }

    void createTabAction()
    {
        // Apply is not added in this default set.
        page.add(_ok);
        page.add(_cancel);
        page.add(_help);

        paintTabAction();
    }

    void paintTabAction()
    {
        _ok.setEnabled(true);
        _cancel.setEnabled(true);
        _help.setEnabled(true);
    }


    /**
     * Compares by identity with each button. An event from any other source does nothing.
     */
    public void actionPerformed(ActionEvent event)
    {
        if( event.getSource() == _ok )
        {
            parent.onOk();
        }
        else if( event.getSource() == _cancel )
        {
            parent.onCancel();
        } 
        else if( event.getSource() == _help )
        {
            parent.onHelp();
        } 
        else if( event.getSource() == _apply )
        {
            parent.onApply();
        }

    }

    /**
     * Takes the largest width and the largest height separately over the four current sizes. For
     * example, OK 75x23, Cancel 80x25, Apply 70x23 and Help 60x23 give 80x25 for every button. A
     * component that has never been sized reports 0x0.
     */
    public void render()
    {
        Dimension d = new Dimension(_ok.getSize());

        Dimension cancelSize = _cancel.getSize();
        if (cancelSize.height > d.height )
        {
            d.height = cancelSize.height;
        }

        if (cancelSize.width > d.width)
        {
            d.width = cancelSize.width;
        }

        Dimension applySize = _apply.getSize();
        if (applySize.height > d.height)
        {
            d.height = applySize.height;
        }

        if (applySize.width > d.width)
        {
            d.width = applySize.width;
        }


        Dimension helpSize = _help.getSize();

        if (helpSize.height > d.height)
        {
            d.height = helpSize.height;
        }

        if (helpSize.width > d.width)
        {
            d.width = helpSize.width;
        }

        _ok.setAndLockSize( d );
        _cancel.setAndLockSize( d );
        _apply.setAndLockSize( d );
        _help.setAndLockSize( d );

    }

    /**
     * Each listener is removed before its button reference is cleared. Afterwards any method that
     * touches a button throws NullPointerException.
     */
    public void releaseResources()
    {
	_ok.removeActionListener(this);
	_ok = null;
	_cancel.removeActionListener(this);
	_cancel = null;
	_help.removeActionListener(this);
	_help = null;
	_apply.removeActionListener(this);
	_apply = null;

	super.releaseResources();
    }

}
