/*
 * Checks that closing a container whose only item comes from a registered extension leaves both
 * the container and the extension empty.
 */
package sybase.scf.bo;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

/** A container shows the items of the containers that extend it while it is open. */
class ContainerExtensionTest {

    @Test
    void closingAContainerWithOnlyExtensionItemsClosesTheExtensions() {
        // Opening this extension adds one item, so the count of one expected after opening traces
        // back to it.
        sctBaseContainer extension = new sctBaseContainer() {
            public void Open(int flag) {
                AddItem(new sctBaseItem());
            }
        };
        BOXContainerRegister register = new BOXContainerRegister();
        register.addContainer(extension);
        sctBaseContainer container = new sctBaseContainer();
        container.setContainerExtRegister(register);

        container.onOpen(0);
        assertEquals(1, container.getNumItems());
        container.Close();
        assertEquals(0, container.getNumItems());
        assertEquals(0, extension.getNumItems());
    }
}
