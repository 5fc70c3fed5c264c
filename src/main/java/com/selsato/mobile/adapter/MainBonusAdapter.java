/*
 * Lists bonus entries, each a BonusBean.DataBean, with a name, amount, expiry date, status icon
 * and action button. The status string sets the action button's text and style through
 * setReceiveStatus. Status "0" also brings the valid icon and its own title and amount colour.
 * Taps on the action button go to an outside ItemClickListener along with the row position. The
 * list is handed in through setList, which sends no change notification.
 */
package com.selsato.mobile.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.selsato.mobile.R;
import com.selsato.mobile.bean.BonusBean;
import com.selsato.mobile.utils.RoundImgUtil;
import com.selsato.mobile.utils.SharedPreferencesUtil;

import java.text.DecimalFormat;
import java.util.List;
import java.util.Locale;

public class MainBonusAdapter extends RecyclerView.Adapter<MainBonusAdapter.ReportViewHolder> {

	public Context context;
	/**
	 * Set only through setList. getItemCount reads its size directly, so it must be set before the
	 * RecyclerView lays out rows.
	 */
	public List bonusList;

	public final boolean blackTheme;

	public MainBonusAdapter(Context context) {
		this.context = context;
		// The theme is read once; rows bound later keep this choice even if the setting changes.
		this.blackTheme = SharedPreferencesUtil.getThemeColor(context).equals("THEME_BLACK");
	}

	/**
	 * Status "0" gets the secondary colour, in its night form on the dark theme. All other
	 * statuses get the tertiary colour on both themes.
	 */
	public final int getStatusColorRes(boolean isZero) {
		return isZero ? (blackTheme ? R.color.night_secondaryColor : R.color.secondaryColor)
		: R.color.static_fill_tertiary;
	}

	@Override
	public ReportViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		// Inflates with the adapter's own context, which must also be an Activity because binding
		// casts it for RoundImgUtil.
		View view = LayoutInflater.from(context).inflate(R.layout.item_main_bonus, parent, false);
		return new ReportViewHolder(view);
	}

	@Override
	public void onBindViewHolder(ReportViewHolder holder, int i) {
		ReportViewHolder.getTitleText(holder).setText(((BonusBean.DataBean)bonusList.get(i)).getName());
		// doubleToInt drops a zero fraction, so a bonus of 50.0 shows as 50 while 12.5 stays 12.5.
		ReportViewHolder.getAmountText(holder).setText(context.getString(R.string.bonus) + context.getString(R.string.amount) + doubleToInt(((BonusBean.DataBean)bonusList.get(i)).getBonus()));
		// The default_language string is inserted after the label unless the default locale prints
		// as "ko_CN". The date follows as year, month and day joined by hyphens.
		ReportViewHolder.getDateText(holder).setText(context.getString(R.string.expired_date)
				+ (!Locale.getDefault().toString().equals("ko_CN") ? context.getString(R.string.default_language) : "") +
				((BonusBean.DataBean)bonusList.get(i)).getEnd_time().getDate().getYear()+"-"+
				((BonusBean.DataBean)bonusList.get(i)).getEnd_time().getDate().getMonth()+"-"+
				((BonusBean.DataBean)bonusList.get(i)).getEnd_time().getDate().getDay());
		// The listener gets the position from this bind and must be set through
		// setItemClickListener before any tap.
		ReportViewHolder.getActionText(holder).setOnClickListener(view -> itemClickListener.onClickListener(view, i));

		setReceiveStatus(ReportViewHolder.getActionText(holder), ((BonusBean.DataBean)bonusList.get(i)).getStatus());
		RoundImgUtil.setImg((Activity) context, ("0".equals(((BonusBean.DataBean)bonusList.get(i)).getStatus()))
				? R.mipmap.bonus_valid : R.mipmap.bonus_invalid, ReportViewHolder.getIconView(holder));

		boolean isZero = "0".equals(((BonusBean.DataBean)bonusList.get(i)).getStatus());
		int textColor = ContextCompat.getColor(context, getStatusColorRes(isZero));
		ReportViewHolder.getAmountText(holder).setTextColor(textColor);
		ReportViewHolder.getTitleText(holder).setTextColor(textColor);
	}

	/**
	 * Returns a formatted String for whole numbers and the Double itself otherwise; either way the
	 * caller concatenates it as text.
	 */
	public final Object doubleToInt(double num) {
		if (0 == (num - Math.floor(num))) {
			DecimalFormat df = new DecimalFormat("0");
			return df.format(num);
		} else {
			return num;
		}
	}

	public final void setReceiveStatus(TextView textView, String status) {
		// Status "0" gets a filled circle with white text, while "1" and "2" share the outlined
		// theme style with different texts. Any other value leaves the view as an earlier bind set
		// it.
		switch (status) {
			case "0":
				textView.setText(context.getString(R.string.receive));
				textView.setTextColor(ContextCompat.getColor(context, com.synera.b_applib.R.color.white));
				textView.setBackgroundResource(R.drawable.full_theme_color_circle);
				break;
			case "1":
				textView.setText(context.getString(R.string.re));
				textView.setTextColor(ContextCompat.getColor(context, blackTheme ?
						R.color.night_theme_activeColor : R.color.theme_activeColor));
				textView.setBackgroundResource(blackTheme ? R.drawable.night_press_stroke_white_rectangle
						: R.drawable.press_stroke_white_rectangle);
				break;
			case "2":
				textView.setText(context.getString(R.string.expired_used));
				textView.setTextColor(ContextCompat.getColor(context, blackTheme ?
						R.color.night_theme_activeColor : R.color.theme_activeColor));
				textView.setBackgroundResource(blackTheme ? R.drawable.night_press_stroke_white_rectangle
						: R.drawable.press_stroke_white_rectangle);
				break;
		}
	}

	public void setItemClickListener(ItemClickListener listener) {
		itemClickListener = listener;
	}

	@Override
	public int getItemCount() {
		return bonusList.size();
	}

	/**
	 * Caches the five views of a bonus row once, at creation.
	 */
	public static class ReportViewHolder extends RecyclerView.ViewHolder {
		public final TextView titleText;

		public final TextView amountText;

		public final TextView dateText;

		public final TextView actionText;

		public final ImageView iconView;

		public ReportViewHolder(View itemView) {
			super(itemView);
			titleText = itemView.findViewById(R.id.bonus_title);
			amountText = itemView.findViewById(R.id.amount);
			dateText = itemView.findViewById(R.id.date);
			actionText = itemView.findViewById(R.id.action_text);
			iconView = itemView.findViewById(R.id.img_bonus_icon);
		}

		public static ImageView getIconView(ReportViewHolder reportViewHolder) {
			return reportViewHolder.iconView;
		}

		public static TextView getAmountText(ReportViewHolder reportViewHolder) {
			return reportViewHolder.amountText;
		}

		public static TextView getActionText(ReportViewHolder reportViewHolder) {
			return reportViewHolder.actionText;
		}

		public static TextView getDateText(ReportViewHolder reportViewHolder) {
			return reportViewHolder.dateText;
		}

		public static TextView getTitleText(ReportViewHolder reportViewHolder) {
			return reportViewHolder.titleText;
		}
	}

	public ItemClickListener itemClickListener;

	/**
	 * Receives the clicked view and the adapter position of its row.
	 */
	public interface ItemClickListener {
		void onClickListener(View view, int position);
	}

	/**
	 * Only stores the list; callers must call a notify method themselves to redraw.
	 */
	public void setList(List bonusList) {
		this.bonusList = bonusList;
	}
}
