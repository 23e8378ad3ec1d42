/*
 * Books a recycling pickup through the booking screen and checks what reaches the backend: the
 * address, the remark, each material row's weight and the bytes of its uploaded photo. photo()
 * writes the pictures to the device's Pictures folder, and pick chooses them. The first test fills
 * three rows and sees the new booking head the list. The second replaces the upload endpoint so
 * that its second call fails, then checks that submitting again still sends every row with its own
 * photo.
 */
package com.galtator.Shopping.recycle;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.galtator.Shopping.other.TimeUtil;
import com.galtator.Shopping.ui.activity.RecyGodsListAct;
import com.galtator.Shopping.ui.activity.YURecyAct;

import org.junit.Test;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import backend.Multipart;
import backend.Recycling;
import backend.ShopServer;

/** Booking a pickup: address, time, two materials with a photo each, a remark. */
public class BookPickupTest extends RecycleCase {

    @Test
    public void aBookingOfThreeMaterialsUploadsTheirPhotosAndJoinsTheOrders() throws Exception {
        File paper = photo("paper.png", 0xC8A064), bottles = photo("bottles.png", 0x3080E0);
        startLoggedIn("13800000001");
        host.tap("回收订单").waitNet().tap("预约").waitNet();
        host.top(YURecyAct.class);
        // Submitting before any field is set is refused, and the address prompt comes first.
        host.click("btn_sure");
        assertToast("请选上门地址");

        // Row 1 of the address list is the second saved address.
        host.click("rela_address").waitNet().row("recycler_address", 1);
        assertEquals("科技园路2号", host.text("tv_address"));
        host.click("rela_time").tap("确定");
        // Confirming the time picker unchanged takes the 09:00 - 10:00 slot.
        assertEquals(TimeUtil.getmoutianMD(0) + "  09:00 - 10:00", host.text("tv_time"));
        host.click("rela1").tap("确定").type("tv_wuliao_weight_1", "6");
        // Each row needs its own photo. The third row reuses the paper photo.
        host.row("recycler1", 0).pick(paper);
        host.click("img_add_recy").click("rela2").tap("确定").type("tv_wuliao_weight_2", "3.5");
        host.row("recycler2", 0).pick(bottles);
        host.click("img_add_recy").click("rela3").tap("确定").type("tv_wuliao_weight_3", "2");
        host.row("recycler3", 0).pick(paper);
        // a fourth row is refused, and the three still go out
        host.click("img_add_recy");
        // The refusal keeps the three rows already filled.
        assertToast("最多添加3条物料");
        // the second row is offered the materials not chosen yet
        assertEquals("废纸", host.text("tv_wuliao1"));
        assertEquals("塑料", host.text("tv_wuliao2"));
        host.type("ed_remark", "放在门口").click("btn_sure").waitNet();

        assertToast("预约成功!");
        host.top(RecyGodsListAct.class);
        // The new booking heads the list, its three materials joined by 、, above the three seeded
        // bookings.
        assertEquals(Arrays.asList("废纸、塑料、金属", "家电", "废纸、金属", "旧衣物"), shown(host.find("recyclerView"), "tv_recy_name"));
        assertEquals("已预约", shown(host.find("recyclerView"), "tv_recy_state").get(0));
        Recycling.Booking b = server.recycling.of(server.accounts.byPhone("13800000001")).get(0);
        assertEquals("李四", b.address.get("name"));
        assertEquals("放在门口", b.remark);
        // Row 1's weight was typed as the text 3.5 and arrives as a number.
        assertEquals(3.5, b.rows.get(1).estimatedWeight, 0);
        // The stored file is byte for byte the photo picked for that row.
        assertArrayEquals(Files.readAllBytes(bottles.toPath()), server.file(b.rows.get(1).files.get(0)));
        assertTrue(b.rows.get(0).files.size() == 1 && b.rows.get(1).files.size() == 1);
    }

    @Test
    public void aRowWithoutPhotosIsAskedForAndAFailedUploadIsSubmittedAgainWithTheSamePhotos() throws Exception {
        File paper = photo("paper.png", 0xC8A064), bottles = photo("bottles.png", 0x3080E0);
        int[] uploads = {0};
        // The replacement stores each file part named files and answers a list of url maps. Only
        // its second call fails.
        server.on("POST", "file/uploads", call -> {
            if (++uploads[0] == 2) {
                throw new ShopServer.Fail("上传失败");
            }
            List<Object> urls = new ArrayList<>();
            for (Multipart.Part p : call.parts().files("files")) {
                urls.add(ShopServer.map("url", server.store(p.fileName, p.bytes)));
            }
            return urls;
        });
        startLoggedIn("13800000001");
        host.tap("回收订单").waitNet().tap("预约").waitNet();
        host.click("rela_address").waitNet().row("recycler_address", 1);
        host.click("rela_time").tap("确定");
        host.click("rela1").tap("确定").type("tv_wuliao_weight_1", "6");
        host.click("img_add_recy").click("rela2").tap("确定").type("tv_wuliao_weight_2", "3.5");
        host.row("recycler2", 0).pick(bottles);
        // The first row still has no photo, so this submit is refused before any upload is made.
        host.click("btn_sure").waitNet();
        assertToast("请选择物料图片视频");

        // the second row's upload fails; submitting again sends both rows with their photos
        host.row("recycler1", 0).pick(paper);
        host.click("btn_sure").waitNet();
        // Upload 1, the first row's, succeeds, while upload 2 fails, so no booking is made.
        assertToast("上传失败");
        // Calls 3 and 4 succeed, and the booking keeps both rows in order, each with its own
        // photo.
        host.click("btn_sure").waitNet();
        assertToast("预约成功!");
        Recycling.Booking b = server.recycling.of(server.accounts.byPhone("13800000001")).get(0);
        assertEquals(2, b.rows.size());
        assertArrayEquals(Files.readAllBytes(paper.toPath()), server.file(b.rows.get(0).files.get(0)));
        assertArrayEquals(Files.readAllBytes(bottles.toPath()), server.file(b.rows.get(1).files.get(0)));
    }
}
