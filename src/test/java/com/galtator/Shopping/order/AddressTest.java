/*
 * Walks the address book reached from Settings, starting from the seeded member's two addresses:
 * adding one, editing its house field and deleting it. Each step is checked both in the list and
 * in server.addresses.
 */
package com.galtator.Shopping.order;

import static org.junit.Assert.assertEquals;

import com.galtator.Shopping.ui.activity.AddressActivity;
import com.galtator.Shopping.ui.activity.EditAddressActivity;

import java.util.List;
import java.util.Map;

import org.junit.Test;

/** The delivery addresses in the settings: the list, and adding, editing and deleting one. */
public class AddressTest extends OrderCase {

    @Test
    public void addressesAreAddedEditedAndDeleted() {
        startLoggedIn("13800000001").tap("我的").waitNet().click("rlv_goSet_mine").waitNet();
        host.click("sb_shdz_set").waitNet();
        host.top(AddressActivity.class);
        assertEquals(2, rows("recycler_address"));
        assertEquals("张三", rowText("recycler_address", 0, "tv_name_iaddress"));

        host.click("tv_add_address");
        host.top(EditAddressActivity.class);
        assertEquals("新增收货地址", host.text("tv_title_editaddr"));
        assertEquals("深南大道1号", host.text("et_address_editaddr"));   // where the member is now
        // Saving with the name empty is refused with a toast.
        host.click("tv_save_editaddr");
        assertToast("请输入收货人");
        // Only name, phone and house are typed; the street stays as filled in.
        host.type("et_name_editaddr", "王五").type("et_phone_editaddr", "13700000003").type("et_house_editaddr", "3单元301");
        host.click("tv_save_editaddr").waitNet();
        host.top(AddressActivity.class);
        assertEquals(3, rows("recycler_address"));
        assertEquals("王五", rowText("recycler_address", 2, "tv_name_iaddress"));

        // Tapping a row opens the same editor, this time titled 编辑.
        host.row("recycler_address", 2);
        assertEquals("编辑", host.text("tv_title_editaddr"));
        host.type("et_house_editaddr", "5单元502").click("tv_save_editaddr").waitNet();
        assertEquals("5单元502", rowText("recycler_address", 2, "tv_xq_iaddress"));
        List<Map<String, Object>> saved = server.addresses.of(member);
        // The edit changed the third stored address in place rather than adding a fourth.
        assertEquals("5单元502", saved.get(2).get("house"));

        // Deleting from the editor returns to the list, now back to 2 on screen and on the server.
        host.row("recycler_address", 2).click("tv_delete_editaddr").waitNet();
        host.top(AddressActivity.class);
        assertEquals(2, rows("recycler_address"));
        assertEquals(2, server.addresses.of(member).size());
    }
}
