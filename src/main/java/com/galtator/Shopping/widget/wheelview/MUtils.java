package com.galtator.Shopping.widget.wheelview;

import android.content.Context;
import android.view.View;

import com.galtator.Shopping.widget.wheelview.pickerview.listener.OnOptionsSelectListener;

import java.util.List;

import jsc.kit.wheel.base.WheelItem;
import jsc.kit.wheel.dialog.ColumnWheelDialog;

/**
 * Wheel pickers shown as bottom dialogs.
 */
public class MUtils {

    /**
     * Shows a one-column wheel of items under the title, starting on the first item. OK closes
     * the dialog and reports the index of the chosen item as options1 (option2 and options3 are
     * 0); cancel closes it without a call. With no items there is nothing to choose, so OK only
     * closes.
     */
    public static void showSingle(Context context, List<String> items, String title, final OnOptionsSelectListener listener) {
        final WheelItem[] wheelItems = new WheelItem[items.size()];
        for (int i = 0; i < wheelItems.length; i++) {
            wheelItems[i] = new WheelItem(items.get(i));
        }

        ColumnWheelDialog<WheelItem, WheelItem, WheelItem, WheelItem, WheelItem> dialog = new ColumnWheelDialog<>(context);
        dialog.setItemVerticalSpace(50);
        dialog.show();
        dialog.setTitle(title);
        dialog.setCancelButton("取消", null);
        dialog.setOKButton("确定", new ColumnWheelDialog.OnClickCallBack<WheelItem, WheelItem, WheelItem, WheelItem, WheelItem>() {
            @Override
            public boolean callBack(View view, WheelItem wheelItem1, WheelItem wheelItem2, WheelItem wheelItem3, WheelItem wheelItem4, WheelItem wheelItem5) {
                for (int i = 0; i < wheelItems.length; i++) {
                    if (wheelItems[i] == wheelItem1) {
                        listener.onOptionsSelect(i, 0, 0, view);
                        break;
                    }
                }
                return false;
            }
        });
        dialog.setItems(wheelItems, null, null, null, null);
        dialog.setSelected(0, 0, 0, 0, 0);
    }
}
