/*
 * Shows a bottom-sheet dialog for one SKU with its price, member price, points and image, plus a
 * quantity stepper. When the confirm view is clicked, it sends the SKU id and the chosen count to
 * OnListener. The quantity lives in intValue and starts at 1. The minus and add views change it
 * and rewrite tvNum directly, while the confirm and close views go through the builder's onClick.
 * setGravity switches to a scale animation for centered gravities.
 */
package com.galtator.Shopping.ui.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.galtator.Shopping.R;
import com.galtator.Shopping.bean.SkuListsBean;
import com.galtator.Shopping.model.CartChangeModel;
import com.galtator.Shopping.other.TextUtil;

public final class FoodDialog {

    public static final class Builder extends com.galtator.Shopping.base.BaseDialog.Builder<FoodDialog.Builder>
            implements View.OnClickListener {

        private boolean mAutoDismiss = true;
        private OnListener mListener;

        private final TextView mOk;
        private final ImageView imgFood;
        private final ImageView imgClose;
        private TextView tvmoney,tvVipmoney,tvJf,tvMinus,tvAdd,tvNum;
        private SkuListsBean bean;
        /**
         * The selected quantity. The minus handler keeps it at 1 or more, and onClick reads it
         * when confirm builds the CartChangeModel.
         */
        private Integer intValue=1;

        public Builder(Context context, SkuListsBean item,String limg) {
            super(context);
            // The bean is kept so that onClick can read its SKU id later.
            bean = item;
            setContentView(R.layout.dialog_food);
            setAnimStyle(R.style.BottomAnimStyle);
            mOk = (TextView) findViewById(R.id.tv_ok_dl);
            imgFood = (ImageView)findViewById(R.id.img_food_dlfood);
            imgClose = (ImageView)findViewById(R.id.img_close_dlfood);
            tvmoney = (TextView)findViewById(R.id.tv_money_dlfood);
            tvVipmoney = (TextView)findViewById(R.id.tv_VipMoney_dlfood);
            tvJf = (TextView)findViewById(R.id.tv_jf_dlfood);
            tvMinus = (TextView)findViewById(R.id.tv_minus_dlfood);
            tvAdd = (TextView)findViewById(R.id.tv_add_dlfood);
            tvNum = (TextView)findViewById(R.id.tv_num_dlfood);

            // The price is passed through TextUtil.changTVsize before display. The member price is
            // set as plain text with the same currency prefix.
            tvmoney.setText(TextUtil.changTVsize(0,"￥"+ item.getPrice()));
            tvVipmoney.setText("￥"+ item.getMemPrice());
            tvJf.setText(item.getIntegral()+"积分可兑");
            // Glide loads the image URL into imgFood and shows icon_empty if loading fails.
            Glide.with(context).load(limg).error(R.mipmap.icon_empty).into(imgFood);

            setOnClickListener(mOk);
            setOnClickListener(imgClose);

            tvMinus.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Decrements only when the value is above 1. At 1, a tap leaves the value and
                    // the label unchanged.
                    if(intValue>1){
                        intValue--;
                        tvNum.setText(""+ intValue);
                    }

                }
            });

            tvAdd.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // No upper bound is applied here. For example, three taps starting from 1 show
                    // 4. The empty-string concatenation turns the Integer into label text.
                    intValue ++;
                    tvNum.setText(""+ intValue);
                }
            });
        }
        @Override
        public FoodDialog.Builder setGravity(int gravity) {
            // For CENTER or CENTER_VERTICAL, the bottom slide animation is replaced by
            // ScaleAnimStyle before the base builder applies the gravity.
            switch (gravity) {
                case Gravity.CENTER:
                case Gravity.CENTER_VERTICAL:
                    setCancel(null);
                    setAnimStyle(R.style.ScaleAnimStyle);
                    break;
                default:
                    break;
            }
            return super.setGravity(gravity);
        }

        /**
         * 设置取消文本
         */
        public FoodDialog.Builder setCancel(int id) {
            return setCancel(getString(id));
        }

        public FoodDialog.Builder setCancel(CharSequence text) {
            return this;
        }

        /**
         * 设置点击后是否自动关闭
         */
        public FoodDialog.Builder setAutoDismiss(boolean dismiss) {
            mAutoDismiss = dismiss;
            return this;
        }

        public FoodDialog.Builder setListener(OnListener listener) {
            mListener = listener;
            return this;
        }

        @Override
        public void onClick(View view) {
            // Dismissal comes before the callback when auto-dismiss is on, so the listener
            // receives the model after the dialog has started closing.
            if (mAutoDismiss) {
                dismiss();
            }
            if(view==mOk){
                if (mListener == null) {
                    return;
                }
                // Example: a SKU id of 12 and a quantity of 3 give a model with skuId "12" and
                // count 3. The id becomes a string through concatenation.
                CartChangeModel cartChangeModel = new CartChangeModel();
                cartChangeModel.setSkuId(""+bean.getSkuId());
                cartChangeModel.setCount(intValue);
                mListener.onSuccess(cartChangeModel);
            }
            // A close click calls dismiss here only when a listener is set. With auto-dismiss on,
            // the dialog was already dismissed above.
            if(view==imgClose){
                if (mListener == null) {
                    return;
                }
                dismiss();
            }
        }
    }

    public interface OnListener<T> {
        void onSuccess(CartChangeModel cartChangeModel);
    }
}
