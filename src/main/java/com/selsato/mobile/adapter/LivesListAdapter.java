/*
 * Shows one mixed list of live games and replays: positions 0..n-1 come from liveList and the rest
 * from replayList. visibleCount holds their summed size for getItemCount. setAllData, refreshLives
 * and appendReplays each replace or grow the lists and then send the matching RecyclerView
 * notification. Binding fills both players' names, avatars and countries, then picks one of three
 * row kinds: a game in progress, a preview of a game not yet started, or a finished summary. After
 * that it shows either a result badge or a win-rate split bar. Every row except a preview opens
 * the live screen, by activity class name, with its liveId.
 */
package com.selsato.mobile.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.bumptech.glide.Glide;
import com.selsato.mobile.R;
import com.selsato.mobile.bean.DateTimeBean;
import com.selsato.mobile.bean.LiveListBean;
import com.selsato.mobile.utils.MapUtil;
import com.selsato.mobile.utils.PxUtils;
import com.selsato.mobile.utils.SharedPreferencesUtil;
import com.selsato.mobile.utils.StringGetUtil;

import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Map;

import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;

import com.bumptech.glide.request.RequestOptions;

public class LivesListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
	public final Context context;
	/**
	 * Live rows come before replay rows in adapter positions.
	 */
	public List liveList;
	public final String gamesSuffix;

	public final boolean blackTheme;

	public final DecimalFormat percentFormat;
	public boolean hideLiveId = false;

	public Map summaryMap;
	public List replayList;
	/**
	 * Must equal liveList.size() + replayList.size() after every change, since getItemCount
	 * returns it rather than recounting.
	 */
	public int visibleCount = 0;

	/**
	 * Appends replays after the current rows. Example: with 3 lives and 5 replays, appending 4
	 * gives an old count of 8, a new count of 12, and an insert of 4 rows at position 8. An empty
	 * batch inserts nothing and only requests a rebind at position visibleCount.
	 */
	public void appendReplays(List data) {
		replayList.addAll(data);
		int oldVisibleCount = visibleCount;
		visibleCount = liveList.size() + replayList.size();
		if (data.size() == 0) {
			notifyItemChanged(visibleCount);
		} else {
			notifyItemRangeInserted(oldVisibleCount, visibleCount - oldVisibleCount);
		}
	}

	public void refreshLives(List data) {
		// A new size forces a full refresh with a recount. The same size just rebinds rows
		// 0..size-1, leaving replay rows and visibleCount as they were.
		if (data.size() != liveList.size()) {
			liveList = data;
			visibleCount = liveList.size() + replayList.size();
			notifyDataSetChanged();
		} else {
			this.liveList = data;
			notifyItemRangeChanged(0, liveList.size());
		}

	}

	public LivesListAdapter(Context context, boolean hideLiveId) {
		this.hideLiveId = hideLiveId;
		// Starts with empty lists so appendReplays and refreshLives can run before setAllData.
		this.liveList = new ArrayList();
		this.replayList = new ArrayList();

		this.context = context;
		this.gamesSuffix = context.getString(R.string.fen);

		// At most one decimal place: 0.456 formats as "45.6%", 0.5 as "50%".
		percentFormat = new DecimalFormat("#.#%");

		String theme = SharedPreferencesUtil.getThemeColor(context);
		// The constant comes first in equals, so a null stored theme just means the light theme.
		this.blackTheme = "THEME_BLACK".equals(theme);

		context.getResources().getConfiguration().locale.getCountry();
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_live_list,
				parent, false);
		// Hides the status label for every row created while hideLiveId is set; the null check
		// allows layouts without that view. Binding still sets the label's text and background.
		if (hideLiveId) {
			View cl = view.findViewById(R.id.tvHiddenLabel);
			if (cl != null) {
				cl.setVisibility(View.GONE);
			}
		}
		return new Holder(view);
	}

	public void setAllData(List liveList, List replayList, Map summaryMap) {
		this.liveList = liveList;
		this.replayList = replayList;
		this.summaryMap = summaryMap;
		// The caller's lists are kept as given, so later outside changes to them need a notify
		// call from the caller.
		visibleCount = liveList.size() + this.replayList.size();
		notifyDataSetChanged();
	}

	@Override
	public int getItemCount() {
		return visibleCount;
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int i) {
		Holder holder = (Holder) viewHolder;
		LiveListBean.LiveData data;
		// Maps positions past the live rows into replayList: with 3 live games, position 4 reads
		// replay 1.
		if (i < liveList.size()) {
			data = (LiveListBean.LiveData) liveList.get(i);
		} else {
			data = (LiveListBean.LiveData) replayList.get(i - liveList.size());
		}

		// The view cached as pbNameText shows the game name, and nameText shows the start time as
		// text.
		Holder.getPbNameText(holder).setText(data.getName());
		Holder.getNameText(holder).setText(data.getStartTime().toString());

		Holder.getPbRankText(holder).setText(data.getPbName());
		Holder.getPwRankText(holder).setText(data.getPwName());

		// The time block shows only when liveExplain is non-zero.
		Holder.getPbTimeBlock(holder).setVisibility(data.getLiveExplain() == 0 ? View.GONE : View.VISIBLE);
		// Room for the game name: screen width minus 153dp, plus 36dp back when the time block is
		// hidden. On a 360dp-wide screen that is 207dp with the block and 243dp without. The cap
		// is applied only above 100dp.
		int left = ScreenUtils.getScreenWidth() - PxUtils.dip2px(context, 153) + PxUtils.dip2px(context, data.getLiveExplain() == 0 ? 36 : 0);
		if (left > PxUtils.dip2px(context, 100)) {
			Holder.getPbNameText(holder).setMaxWidth(left);
		}

		// Both avatars share one rounded-corner transform. An empty photo URL falls back to a
		// fixed default image for that colour.
		RequestOptions options = RequestOptions.bitmapTransform(new RoundedCorners(12));
		String pbPhotoUrl = data.getPbPhotoFile();
		if (StringUtils.isEmpty(pbPhotoUrl)) pbPhotoUrl = "https://assets.app.example/user_photo/sys_0_black.png";
		Glide.with(context).load(pbPhotoUrl)
				.transition(DrawableTransitionOptions.withCrossFade())
				.centerCrop().apply(options).into(Holder.getPbAvatar(holder));
		String pwPhotoUrl = data.getPwPhotoFile();
		if (StringUtils.isEmpty(pwPhotoUrl)) pwPhotoUrl = "https://assets.app.example/user_photo/sys_0_white.png";
		Glide.with(context).load(pwPhotoUrl)
				.transition(DrawableTransitionOptions.withCrossFade())
				.centerCrop().apply(options).into(Holder.getPwAvatar(holder));

		// Country fields go through StringGetUtil.getLanRes before display.
		Holder.getPwCountryText(holder).setText(StringGetUtil.getLanRes(data.pwCountry));
		Holder.getPbCountryText(holder).setText(StringGetUtil.getLanRes(data.pbCountry));

		// live preview: not started yet
		boolean isPreview;
		// Only a preview shows the host tags; a reused row drops those of an earlier preview.
		Holder.getPwIcon(holder).setImageDrawable(null);
		Holder.getPbIcon(holder).setImageDrawable(null);

		// Live entries split on the start time: a time already reached means in progress, a time
		// still ahead means preview.
		if (data.isLive()) {
			Calendar now = Calendar.getInstance();
			boolean isLiving = data.getStartTime().getCalendar().compareTo(now) <= 0;
			if (isLiving) {
				// living
				String progressText = context.getString(R.string.play) + data.getMoveNum() + gamesSuffix;
				Holder.getWinRateRightBar(holder).setText(progressText);
				Holder.getWinRateRightBar(holder).setTextColor((blackTheme)
						? ContextCompat.getColor(context, R.color.night_static_fill_primary)
						: ContextCompat.getColor(context, R.color.static_fill_primary));
				Holder.getWinRateRightBar(holder).setBackgroundResource(R.color.transparent);

				// In-progress rows get their own label text and background.
				Holder.getHiddenLabel(holder).setText("正在直播");
				Holder.getHiddenLabel(holder).setBackgroundResource(R.drawable.live_live_bg);
				//直播
				isPreview = false;
			} else {
				//直播预告
				DateTimeBean dateTime = data.getStartTime();
				// Pads the minute to two digits by prefixing "00" and keeping the last two
				// characters: minute 5 gives "005" then "05", and minute 30 gives "0030" then
				// "30".
				String minuteText = "00" + dateTime.getTime().getMinute();
				String statusText = dateTime.getDate().getDay() + "日" + dateTime.getTime().getHour() + ":" + minuteText.substring(minuteText.length() - 2) + "开始直播";
				Holder.getWinRateRightBar(holder).setText(statusText);
				Holder.getWinRateRightBar(holder).setBackgroundResource(R.drawable.live_live_preview_bg);
				Holder.getWinRateRightBar(holder).setTextColor(ContextCompat.getColor(context, blackTheme ? R.color.night_live_preview_color : R.color.live_preview_color));

				// Only previews set the host tag icons cleared above.
				Holder.getPwIcon(holder).setImageResource(R.mipmap.live_match_host_tag_bg);
				Holder.getPbIcon(holder).setImageResource(R.mipmap.live_match_host_tag_bg);
				//直播预告
				Holder.getHiddenLabel(holder).setText("直播预告");
				Holder.getHiddenLabel(holder).setBackgroundResource(R.drawable.live_live_play_bg);
				isPreview = true;
			}
			// Result icons start hidden; the result block below shows them again when the entry
			// has a result.
			Holder.getPwResultIcon(holder).setVisibility(View.GONE);
			Holder.getPbResultIcon(holder).setVisibility(View.GONE);
		} else {
			//大赛报告
			Holder.getWinRateRightBar(holder).setTextColor(blackTheme ? ContextCompat.getColor(context, R.color.night_static_fill_primary) : ContextCompat.getColor(context, R.color.static_fill_primary));
			Holder.getWinRateRightBar(holder).setText(data.getMoveNum() + gamesSuffix);
			Holder.getWinRateRightBar(holder).setBackgroundResource(R.color.transparent);

			Holder.getHiddenLabel(holder).setText("大赛报告");
			Holder.getHiddenLabel(holder).setBackgroundResource(R.drawable.live_summary_bg);
			Holder.getPwResultIcon(holder).setVisibility(View.GONE);
			Holder.getPbResultIcon(holder).setVisibility(View.GONE);
			isPreview = false;
		}

		// A non-empty result replaces the win-rate bar with a result text and win/lose icons, and
		// the icon set follows the theme.
		if (data.getGameResult() != null && !"".equals(data.getGameResult())) {
			MapUtil mapUtil = new MapUtil();
			String result = mapUtil.getGamesResultSymbol(data.getGameResult());
			int winner = mapUtil.getGameResultWinner(data.getGameResult()); //1黑 -1白
			Holder.getPwResultIcon(holder).setVisibility(View.VISIBLE);
			Holder.getPbResultIcon(holder).setVisibility(View.VISIBLE);
			// winner 1 marks black as the winner and -1 marks white. Any other value hides both
			// icons but still shows the result text.
			if (winner == 1) {
				Holder.getPbResultIcon(holder).setImageResource(blackTheme ? R.mipmap.icon_live_win_moon : R.mipmap.icon_live_win_sun);
				Holder.getPwResultIcon(holder).setImageResource(blackTheme ? R.mipmap.icon_live_lose_moon : R.mipmap.icon_live_lose_sun);
				Holder.getResultText(holder).setBackground(ContextCompat.getDrawable(context, R.drawable.live_result_bg));
				Holder.getResultText(holder).setTextColor(ContextCompat.getColor(context, R.color.night_secondaryColor));
			} else if (winner == -1) {
				Holder.getPwResultIcon(holder).setImageResource(blackTheme ? R.mipmap.icon_live_win_moon : R.mipmap.icon_live_win_sun);
				Holder.getPbResultIcon(holder).setImageResource(blackTheme ? R.mipmap.icon_live_lose_moon : R.mipmap.icon_live_lose_sun);
				Holder.getResultText(holder).setBackground(ContextCompat.getDrawable(context, R.drawable.live_result_bg_gray));
				Holder.getResultText(holder).setTextColor(ContextCompat.getColor(context, R.color.secondaryColor));
			} else {
				Holder.getPwResultIcon(holder).setVisibility(View.GONE);
				Holder.getPbResultIcon(holder).setVisibility(View.GONE);
			}

			Holder.getResultText(holder).setText(result);
			Holder.getResultText(holder).setVisibility(View.VISIBLE);
			// INVISIBLE rather than GONE keeps the space of the win-rate views in the layout.
			Holder.getWinRateRightText(holder).setVisibility(View.INVISIBLE);
			Holder.getWinRateLeftBar(holder).setVisibility(View.INVISIBLE);
		} else {
			if (!isPreview) {
				Holder.getResultText(holder).setVisibility(View.INVISIBLE);

				// Splits the bar by constraint weights: black gets winRate and white gets 1 -
				// winRate.
				ConstraintLayout.LayoutParams lp = (ConstraintLayout.LayoutParams) (Holder.getWinRateLeftBar(holder).getLayoutParams());
				lp.horizontalWeight = (float) data.getWinRate();
				Holder.getWinRateLeftBar(holder).setLayoutParams(lp);
				Holder.getWinRateLeftBar(holder).setVisibility(View.VISIBLE);
				// A percentage is printed only on a side of at least 20%. Example: winRate 0.15
				// gives a blank black side and "85%" on white; 0.9 gives "90%" and a blank white
				// side.
				if (data.getWinRate() >= 0.2) Holder.getWinRateLeftBar(holder).setText(percentFormat.format(data.getWinRate()));
				else Holder.getWinRateLeftBar(holder).setText("");


				ConstraintLayout.LayoutParams lp2 = (ConstraintLayout.LayoutParams) (Holder.getWinRateRightText(holder).getLayoutParams());
				lp2.horizontalWeight = (float) (1 - data.getWinRate());
				Holder.getWinRateRightText(holder).setLayoutParams(lp2);
				Holder.getWinRateRightText(holder).setVisibility(View.VISIBLE);
				if (data.getWinRate() <= 0.8) {
					Holder.getWinRateRightText(holder).setText(percentFormat.format(1 - data.getWinRate()));
				} else {
					Holder.getWinRateRightText(holder).setText("");
				}
			} else {
				// A preview without a result shows no bar and no result text.
				Holder.getWinRateLeftBar(holder).setVisibility(View.GONE);
				Holder.getWinRateRightText(holder).setVisibility(View.GONE);
				Holder.getResultText(holder).setVisibility(View.GONE);
			}
		}

		if (isPreview) {
			// Previews do not open anything. Clearing the listener stops a reused row from keeping
			// an earlier row's click.
			holder.itemView.setOnClickListener(null);
		} else {
			holder.itemView.setOnClickListener(view -> openLive(data, view));
		}
	}

	public final void openLive(LiveListBean.LiveData data, View view) {
		// Targets the activity by its class name string, and only the liveId extra is passed.
		Intent i = new Intent().setClassName(context, "com.selsato.mobile.activity.origin.OriginLivesActivity");
		i.putExtra("liveId", data.getLiveId());
		context.startActivity(i);
	}

	/**
	 * Caches the row's views once. Field names follow their use rather than the ids:
	 * winRateRightBar is the pwTimeBlock view, which carries progress or start-time text;
	 * winRateLeftBar is pbWinRate and winRateRightText is pwWinRate.
	 */
	public static class Holder extends RecyclerView.ViewHolder {
		public final TextView nameText;
		public final TextView pbNameText;

		public final TextView pbTimeBlock;
		public final TextView pbCountryText;
		public final ImageView pbAvatar;
		public final TextView pbRankText;
		public final ImageView pbResultIcon;
		public final ImageView pbIcon;

		public final TextView winRateLeftBar;
		public final TextView resultText;
		public final TextView winRateRightBar;
		public final TextView winRateRightText;

		public final TextView pwCountryText;
		public final ImageView pwAvatar;
		public final TextView pwRankText;
		public final ImageView pwIcon;
		public final ImageView pwResultIcon;
		public final TextView hiddenLabel;

		public Holder(View itemView) {
			super(itemView);

			nameText = itemView.findViewById(R.id.tvLiveName);
			pbRankText = itemView.findViewById(R.id.pbRank);
			pbNameText = itemView.findViewById(R.id.pbName);

			pbTimeBlock = itemView.findViewById(R.id.pbTimeBlock);
			pbCountryText = itemView.findViewById(R.id.pbCountry);
			pbAvatar = itemView.findViewById(R.id.pbAvatar);
			pbIcon = itemView.findViewById(R.id.pbIcon);
			pbResultIcon = itemView.findViewById(R.id.ivPbResult);

			winRateLeftBar = itemView.findViewById(R.id.pbWinRate);
			winRateRightText = itemView.findViewById(R.id.pwWinRate);
			winRateRightBar = itemView.findViewById(R.id.pwTimeBlock);
			resultText = itemView.findViewById(R.id.result);

			pwRankText = itemView.findViewById(R.id.pwRank);
			pwAvatar = itemView.findViewById(R.id.pwAvatar);
			pwCountryText = itemView.findViewById(R.id.pwCountry);
			pwIcon = itemView.findViewById(R.id.pwIcon);
			pwResultIcon = itemView.findViewById(R.id.ivPwResult);
			hiddenLabel = itemView.findViewById(R.id.tvHiddenLabel);
		}

		public static TextView getPbCountryText(Holder holder) {
			return holder.pbCountryText;
		}

		public static ImageView getPbAvatar(Holder holder) {
			return holder.pbAvatar;
		}

		public static TextView getPbRankText(Holder holder) {
			return holder.pbRankText;
		}

		public static ImageView getPbResultIcon(Holder holder) {
			return holder.pbResultIcon;
		}

		public static ImageView getPbIcon(Holder holder) {
			return holder.pbIcon;
		}

		public static TextView getWinRateLeftBar(Holder holder) {
			return holder.winRateLeftBar;
		}

		public static TextView getResultText(Holder holder) {
			return holder.resultText;
		}

		public static TextView getWinRateRightBar(Holder holder) {
			return holder.winRateRightBar;
		}

		public static TextView getPwCountryText(Holder holder) {
			return holder.pwCountryText;
		}

		public static ImageView getPwAvatar(Holder holder) {
			return holder.pwAvatar;
		}

		public static TextView getPwRankText(Holder holder) {
			return holder.pwRankText;
		}

		public static ImageView getPwResultIcon(Holder holder) {
			return holder.pwResultIcon;
		}

		public static ImageView getPwIcon(Holder holder) {
			return holder.pwIcon;
		}

		public static TextView getWinRateRightText(Holder holder) {
			return holder.winRateRightText;
		}

		public static TextView getHiddenLabel(Holder holder) {
			return holder.hiddenLabel;
		}

		public static TextView getNameText(Holder holder) {
			return holder.nameText;
		}

		public static TextView getPbNameText(Holder holder) {
			return holder.pbNameText;
		}

		public static TextView getPbTimeBlock(Holder holder) {
			return holder.pbTimeBlock;
		}
	}
}
