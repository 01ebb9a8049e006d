/*
 * Binds a menu model to Swing and checks the result. The model holds an item with an accelerator,
 * a separator, a submenu of two grouped radio items and a disabled item, and it must become a
 * JMenu of matching components. Each click must call the supplied callback with the Swing source
 * and the item id, and hints must reach the hint listener. The second test binds a popup for two
 * items and checks that only the commands both share appear, and that clicking one reaches the
 * item's OnCommand.
 */
package sybase.scf.bo;

import static org.junit.jupiter.api.Assertions.*;

import java.awt.event.InputEvent;
import java.util.ArrayList;
import java.util.List;

import javax.swing.ButtonGroup;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JSeparator;
import javax.swing.KeyStroke;

import org.junit.jupiter.api.Test;

class BOBoundMenuTest {

    @Test
    void menuModelBecomesSwingItemsThatCallDoCommandWithTheirId() {
        sctBaseMenu model = new sctBaseMenu();
        KeyStroke ctrlR = KeyStroke.getKeyStroke('R', InputEvent.CTRL_MASK);
        model.addMenuItem(new sctBaseMenuItem(24, "Refreshes the folder", "Refresh", ctrlR, "R"));
        model.addMenuItem(new sctBaseMenuSeparator());
        sctBaseMenu looks = new sctBaseMenu("Look and feel", "Look");
        ButtonGroup group = new ButtonGroup();
        looks.addMenuItem(new sctBaseMenuRadioButton(23, "Metal", "Metal", true, true, group));
        looks.addMenuItem(new sctBaseMenuRadioButton(23, "Nimbus", "Nimbus", true, false, group));
        model.addMenuItem(looks);
        sctBaseMenuItem exit = new sctBaseMenuItem(1, "Exits", "Exit");
        exit.setEnabled(false);
        model.addMenuItem(exit);

        List<Object> sources = new ArrayList<>();
        List<Integer> ids = new ArrayList<>();
        List<String> hints = new ArrayList<>();
        BOBoundMenu menu = new BOBoundMenu("View");
        // The callback records the source and id in click order, so the later checks can pair
        // them.
        menu.addMenuItems(model, (evt, id) -> { sources.add(evt.getSource()); ids.add(id); });
        menu.addHintListener(model, hints::add);

        JMenu jmenu = menu.getMenu();
        assertEquals(4, jmenu.getMenuComponentCount());
        JMenuItem refresh = jmenu.getItem(0);
        assertEquals(ctrlR, refresh.getAccelerator());
        assertTrue(jmenu.getMenuComponent(1) instanceof JSeparator);
        // The submenu sits at index 2 because the separator still takes index 1. Its second entry
        // is the Nimbus radio, which starts unselected.
        JMenuItem nimbus = ((JMenu) jmenu.getItem(2)).getItem(1);
        assertFalse(jmenu.getItem(3).isEnabled());

        // doClick(0) fires at once with no pressed delay. Nimbus is clicked before Refresh, so its
        // id 23 comes first in the recorded list.
        nimbus.doClick(0);
        refresh.doClick(0);
        assertEquals(List.of(23, 24), ids);
        assertSame(nimbus, sources.get(0));
        assertEquals("Nimbus", ((JMenuItem) sources.get(0)).getLabel());
        // Clicking the radio item selects it within its ButtonGroup.
        assertTrue(nimbus.isSelected());
        assertTrue(hints.contains("Refreshes the folder"));
    }

    @Test
    void popupOfSeveralItemsHoldsTheirCommonCommandsAndReachesTheItem() {
        List<Integer> commands = new ArrayList<>();
        class Item extends sctBaseItem {
            Item(int... ids) {
                _contextMenu = new sctBaseMenu();
                for (int id : ids)
                    _contextMenu.addMenuItem(new sctBaseMenuItem(id, "hint " + id, "Command " + id));
            }
            public void OnCommand(int cmd, sctBaseContainer c) {
                commands.add(cmd);
            }
        }
        Item first = new Item(1100, 1104, 1106);
        // The second item lacks 1100, so 1104 and 1106 are the only commands both share, which
        // gives the two popup entries counted below.
        java.util.Vector items = new java.util.Vector(List.of(first, new Item(1104, 1106)));

        BOBoundPopupMenu popup = new BOBoundPopupMenu(null);
        first.mergeAndBindContextMenus(popup, items, first);

        assertEquals(2, popup._popup.getComponentCount());
        JMenuItem copy = (JMenuItem) popup._popup.getComponent(0);
        assertEquals("Command 1104", copy.getText());
        // Clicking the shared command reaches the first item's OnCommand with 1104.
        copy.doClick(0);
        assertEquals(List.of(1104), commands);
    }
}
