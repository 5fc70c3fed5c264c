/*
 * Shows the user's cards. Each row is either a full card face with a status icon, dates and an
 * action button, or a lone renew button when the entry is marked isContinue. Action and renew taps
 * open a TwoButtonDialog through the FragmentManager given at construction; confirming starts
 * StoreActivity or StoreEngineCardActivity and then dismisses the dialog. The theme is read once
 * in the constructor, the monthly count comes in through setMonthlyCount, and the list comes
 * through setList, which does not notify the RecyclerView. A renew row reads the end date of the
 * entry just above it, so list order matters.
 */
package com.selsato.mobile.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.selsato.group_mine.store.v.StoreActivity;
import com.selsato.group_mine.store.v.dialog.TwoButtonDialog;
import com.selsato.mobile.SelsatoApplication;
import com.selsato.mobile.R;
import com.selsato.mobile.activity.StoreEngineCardActivity;
import com.selsato.mobile.bean.ShowMyCardBean;
import com.selsato.mobile.utils.AlertDialogUtil;
import com.selsato.mobile.utils.ImgAdaptationUtil;
import com.selsato.mobile.utils.PxUtils;
import com.selsato.mobile.utils.RoundImgUtil;
import com.selsato.mobile.utils.SharedPreferencesUtil;

import java.util.List;

public class MyCardAdapter extends RecyclerView.Adapter<MyCardAdapter.MyCardViewHolder>  {

    public final Context context;
    public List list;
    public final AlertDialogUtil dialogUtil;
    /**
     * Read once from shared preferences in the constructor, so a theme change made later is not
     * seen until a new adapter is built.
     */
    public boolean darkTheme = false;
    /**
     * Number of add actions already used this month; showAddDialog refuses once it reaches 10. It
     * stays 0 until setMonthlyCount is called.
     */
    public int monthlyCount;
    public FragmentManager fragmentManager;

    public MyCardAdapter(FragmentManager fragmentManager, Context context) {
        this.context = context;
        this.fragmentManager = fragmentManager;
        this.darkTheme = "THEME_BLACK".equals(SharedPreferencesUtil.getThemeColor(context));
        dialogUtil = new AlertDialogUtil(context);
    }

    @NonNull
    @Override
    public MyCardViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View item = LayoutInflater.from(context).inflate(R.layout.rv_my_card_item, parent, false);
        return new MyCardViewHolder(item);
    }

    @Override
    public void onBindViewHolder(@NonNull MyCardViewHolder holder, int position) {
        // Entries are cast to ShowMyCardBean because the list is raw. A null entry returns without
        // touching the holder's views.
        ShowMyCardBean bean = (ShowMyCardBean) list.get(position);
        if(bean == null){
            return;
        }
        // Each branch sets the visibility of the views it controls, because a recycled holder may
        // last have shown the other kind of row.
        if(bean.isContinue){
            holder.title.setVisibility(View.GONE);
            holder.statusLayer.setVisibility(View.GONE);
            holder.actionButton.setVisibility(View.GONE);
            holder.renewButton.setVisibility(View.VISIBLE);
            // The position decides which entry's end date the renew dialog quotes; see
            // showRenewDialog.
            holder.renewButton.setOnClickListener(v -> showRenewDialog(position, v));
        }else {
            holder.title.setVisibility(View.VISIBLE);
            holder.statusLayer.setVisibility(View.VISIBLE);
            holder.renewButton.setVisibility(View.GONE);
            // Empty or null texts are replaced by an empty string, so a recycled row does not keep
            // the previous card's text.
            holder.title.setText(!TextUtils.isEmpty(bean.title) ? bean.title : "");
            holder.cardName.setText(!TextUtils.isEmpty(bean.cardName) ? bean.cardName : "");
            holder.cardInfo.setText(!TextUtils.isEmpty(bean.getCardInfo()) ? bean.getCardInfo() : "");
            holder.cardDiscount.setText(!TextUtils.isEmpty(bean.getCardDiscount()) ? bean.getCardDiscount() : "");
            holder.cardDate.setText(!TextUtils.isEmpty(bean.getCardDate()) ? bean.getCardDate() : "");

            // There are three status icons: active with remainTime 0, active with time remaining,
            // and inactive. For example, isCardStatus true with remainTime 3 shows
            // card_waiting_takr_effect.
            if (bean.isCardStatus()) {
                if (bean.remainTime == 0) {
                    holder.cardStatusIcon.setImageDrawable(ContextCompat.getDrawable(context, R.mipmap.inventory_of_pears));
                } else {
                    holder.cardStatusIcon.setImageDrawable(ContextCompat.getDrawable(context, R.mipmap.card_waiting_takr_effect));
                }
            } else {
                holder.cardStatusIcon.setImageDrawable(ContextCompat.getDrawable(context, R.mipmap.card_expires));
            }

            RoundImgUtil.setRoundImg(context, "2131558571", holder.cardBackground, PxUtils.dip2px(context, 5));
            new ImgAdaptationUtil(context).setEngineCard(holder.cardBackground, holder.cardIcon, holder.cardBadge, holder.cardInfoLayout, holder.cardInfo, holder.cardDiscount, holder.divider, holder.cardDate);

            holder.actionButton.setVisibility(View.VISIBLE);
            // timeLess forces the disabled icon and background. Otherwise the dark theme picks the
            // unabled icon with the white shape, and the light theme picks the normal icon with
            // the black shape.
            if (bean.timeLess) {
                holder.actionIcon.setImageResource(R.mipmap.members_store_card_supplement_unabled);
                holder.actionButton.setBackgroundResource(R.drawable.btn_360_disabled_bg_shape);
            } else {
                holder.actionIcon.setImageResource(darkTheme ? R.mipmap.members_store_card_supplement_unabled : R.mipmap.members_store_card_supplement);
                holder.actionButton.setBackgroundResource(darkTheme ? R.drawable.white_record_card_shape : R.drawable.black_record_card_shape);
            }

            // type must be non-null, since equals is called on it. Only TYPE_ADD and TYPE_UPDATE
            // get a listener; any other type hides the button that was made visible just above.
            if (bean.type.equals("TYPE_ADD")) {
                holder.actionButton.setOnClickListener(v -> showAddDialog(bean, v));
                holder.actionIcon.setVisibility(View.VISIBLE);
                holder.actionText.setText(SelsatoApplication.getInstance().getString(R.string.star_card_supplement));
            } else if (bean.type.equals("TYPE_UPDATE")) {
                holder.actionIcon.setVisibility(View.GONE);
                holder.actionText.setText("升级");
                holder.actionButton.setOnClickListener(v -> showUpgradeDialog(bean, v));
            } else {
                holder.actionButton.setVisibility(View.GONE);
            }
        }
    }

    public final void showAddDialog(ShowMyCardBean bean, View view) {
        // At a count of 10 or more, a one-button notice takes the place of the confirmation and
        // nothing is started. For example, a count of 9 still opens the dialog, but 10 does not.
        if (monthlyCount >= 10) {
            dialogUtil.showDialogOneButton("本月已加油10次，不能再加了哦");
            return;
        }
        TwoButtonDialog dialog = new TwoButtonDialog();
        // The confirmation quotes bean.endTime, which is also passed on to StoreActivity when the
        // user confirms.
        dialog.setContentStr("星光卡加油包有效期至本月星光卡到期日，即" + bean.endTime)
                .setLeftBtn("取消")
                .setRightBtn("确定")
                .setLeftBtnClick(v -> dismissAddDialog(dialog, v))
                .setRightBtnClick(v -> goStoreCard(bean, dialog, v)).showDialog(fragmentManager);

    }

    public static void dismissAddDialog(TwoButtonDialog dialog, View v) {
        dialog.dismiss();
    }

    public final void goStoreCard(ShowMyCardBean bean, TwoButtonDialog dialog, View v) {
        Intent intent = new Intent(context, StoreActivity.class);
        // StoreActivity receives store_type TYPE_CARD and the card's endTime as extras. The dialog
        // is dismissed after the activity is launched.
        context.startActivity(intent.putExtra("store_type", "TYPE_CARD").putExtra("endTime", bean.endTime));
        dialog.dismiss();
    }

    public static void dismissUpgradeDialog(TwoButtonDialog dialog, View v) {
        dialog.dismiss();
    }

    public final void goEngineCardUpgrade(TwoButtonDialog dialog, View v) {
        context.startActivity(new Intent(context, StoreEngineCardActivity.class));
        dialog.dismiss();
    }

    public final void showUpgradeDialog(ShowMyCardBean bean, View view) {
        TwoButtonDialog dialog = new TwoButtonDialog();
        // The message quotes the start time of the card being upgraded. Confirming opens
        // StoreEngineCardActivity without any extras.
        dialog.setContentStr("将升级" + bean.startTime + "生效的星光卡，请注意日期。")
                .setLeftBtn("取消")
                .setRightBtn("确定")
                .setLeftBtnClick(v -> dismissUpgradeDialog(dialog, v))
                .setRightBtnClick(v -> goEngineCardUpgrade(dialog, v)).showDialog(fragmentManager);
    }

    private void showRenewDialog(int position, View view) {
        // A renew row needs an entry before it, whose endTimeNextDay is quoted; at position 0 the
        // tap does nothing. For example, a renew row at position 3 reads the bean at position 2.
        if (position > 0) {
            TwoButtonDialog dialog = new TwoButtonDialog();
            dialog.setContentStr("续订星光卡将于" + ((ShowMyCardBean) list.get(position - 1)).endTimeNextDay + "生效，请注意日期。")
                    .setLeftBtn("取消")
                    .setRightBtn("确定")
                    .setLeftBtnClick(v -> dismissDialog(dialog, v))
                    .setRightBtnClick(v -> goEngineCard(dialog, v)).showDialog(fragmentManager);
        }
    }

    public static void dismissDialog(TwoButtonDialog dialog, View v) {
        dialog.dismiss();
    }

    public final void goEngineCard(TwoButtonDialog dialog, View v) {
        context.startActivity(new Intent(context, StoreEngineCardActivity.class));
        dialog.dismiss();
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public long getItemId(int position) {
        // Uses the adapter position as the id, so an id follows the slot in the list, not the card
        // that fills it.
        return position;
    }

    public void setList(List<ShowMyCardBean> list) {
        this.list = list;
    }

    public void setMonthlyCount(int monthlyCount) {
        this.monthlyCount = monthlyCount;
    }

    /**
     * An inner class, so each holder keeps a reference to its adapter. It looks up the views of
     * rv_my_card_item once per inflated row.
     */
    public class MyCardViewHolder extends RecyclerView.ViewHolder {

        public LinearLayout container;
        public ImageView cardBackground;
        public ImageView cardIcon;
        public ImageView cardBadge;
        public LinearLayout cardInfoLayout;
        public TextView cardName;
        public TextView cardInfo;
        public TextView cardDiscount;
        public View divider;
        public TextView cardDate;
        public ImageView cardStatusIcon;
        public AppCompatImageView actionIcon;
        public AppCompatTextView actionText;
        public AppCompatTextView title;
        public LinearLayout actionButton;
        public LinearLayout renewButton;
        public FrameLayout statusLayer;

        public MyCardViewHolder(View view) {
            super(view);
            container = view.findViewById(R.id.card_container);
            cardBackground = view.findViewById(R.id.card_background);
            cardIcon = view.findViewById(R.id.card_icon);
            cardBadge = view.findViewById(R.id.card_badge);
            cardInfoLayout = view.findViewById(R.id.card_info_layout);
            cardName = view.findViewById(R.id.card_name);
            cardInfo = view.findViewById(R.id.card_info);
            cardDiscount = view.findViewById(R.id.card_discount);
            divider = view.findViewById(R.id.card_divider);
            cardDate = view.findViewById(R.id.card_date);
            cardStatusIcon = view.findViewById(R.id.card_status_icon);
            actionIcon = view.findViewById(R.id.action_icon);
            actionText = view.findViewById(R.id.action_text);
            title = view.findViewById(R.id.card_title);
            actionButton = view.findViewById(R.id.action_button);
            renewButton = view.findViewById(R.id.renew_button);
            statusLayer = view.findViewById(R.id.status_layer);
        }
    }
}
