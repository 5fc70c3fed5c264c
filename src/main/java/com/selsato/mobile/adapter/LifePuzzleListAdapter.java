/*
 * Binds a list of Go life-and-death puzzle items, each a SearchPuzzleBean.Data, into cards. Each
 * card shows a cropped board preview, a numbered title and a check mark when the puzzle is passed.
 * Binding parses the puzzle's SGF setup stones into a 19x19 grid, finds the box they occupy, and
 * passes one zoom size and two flip flags to DisplayBoardView. Tapping a card passes a login check
 * and then opens PlayLifePuzzleActivity with the SGF and the position. The list lives in a static
 * field, so every adapter instance shares it, and the constructor and setPuzzleList replace it.
 */
package com.selsato.mobile.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.selsato.mobile.R;
import com.selsato.mobile.activity.PlayLifePuzzleActivity;
import com.selsato.mobile.bean.SearchPuzzleBean;
import com.selsato.mobile.custom.board.DisplayBoardView;
import com.selsato.mobile.utils.BaseUtils;
import com.selsato.mobile.utils.PxUtils;

import java.util.List;

import go.logic.SgfParser;
import app.push.GoBoardController;
import app.theme.StyleSettings;

/**
 * 死活列表
 */
public class LifePuzzleListAdapter extends RecyclerView.Adapter<LifePuzzleListAdapter.Holder> {

	public final Context context;
	/**
	 * Static, so a new adapter or a setPuzzleList call on any instance swaps the list seen by all
	 * of them; getItemCount treats null as empty.
	 */
	public static List puzzleList;
	public final String playerBlackLabel;
	public final String playerWhiteLabel;

	public LifePuzzleListAdapter(Context context, List puzzleList) {
		this.context = context;
		// Both labels are read once here and reused for every title built in onBindViewHolder.
		playerBlackLabel = context.getResources().getString(R.string.player_black);
		playerWhiteLabel = context.getResources().getString(R.string.player_white);
		this.puzzleList = puzzleList;
	}

	@Override
	public Holder onCreateViewHolder(ViewGroup viewGroup, int i) {
		View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_life_puzzle_list,
				viewGroup, false);
		return new Holder(view);
	}

	@Override
	public void onBindViewHolder(Holder holder, final int i) {
		final SearchPuzzleBean.Data data = (SearchPuzzleBean.Data) puzzleList.get(i);
		final String sgf = data.getSgf();
		final SgfParser sgfParser = new SgfParser(sgf, false);
		// Board cells hold 1 for black setup stones, -1 for white and 0 for empty; either setup
		// list may be absent.
		int[][] stoneData = new int[19][19];
		if (sgfParser.getAddBlack() != null)
			new GoBoardController().fillBoardArray(stoneData, sgfParser.getAddBlack(), 1);
		if (sgfParser.getAddWhite() != null)
			new GoBoardController().fillBoardArray(stoneData, sgfParser.getAddWhite(), -1);
		// Bounding box of all stones. On an empty board the start values stay as they are: i_min
		// and j_min at 19, i_max and j_max at 0.
		int i_min = 19, i_max = 0, j_min = 19, j_max = 0;
		for (int ii = 0; ii < 19; ii++) {
			for (int j = 0; j < 19; j++) {
				if (stoneData[ii][j] != 0) {
					if (ii < i_min) i_min = ii;
					if (ii > i_max) i_max = ii;
					if (j < j_min) j_min = j;
					if (j > j_max) j_max = j;
				}
			}
		}
		boolean boardTransposeWidth = false;
		boolean boardTransposeHeight = false;
		// 横轴
		int row = 0;
		// Measures the stones from the nearer edge: if they sit toward the high end, the extent is
		// counted from there and the flip flag is set. Example: stones on rows 14..17 give 17 >
		// 19-14, so row = 5 with a flip; rows 1..4 give row = 4 without a flip. An empty board
		// yields 0.
		if (i_max > (19 - i_min)) {
			row = Math.max(0, (19 - i_min));
			boardTransposeWidth = true;
		} else {
			row = Math.max(0, i_max);
		}
		// 纵轴
		int line = 0;
		if (j_max > (19 - j_min)) {
			// line takes the larger of the two extents, so setZoom gets one size that covers both
			// axes.
			line = Math.max(row, (19 - j_min));
			boardTransposeHeight = true;
		} else {
			line = Math.max(row, j_max);
		}

		Holder.getBoardView(holder).setHideBoardBackground(true);
		Holder.getBoardView(holder).setZoom(line, boardTransposeWidth, boardTransposeHeight);
		Holder.getBoardView(holder).setStoneData(stoneData);

		// Position numbers start at 1 for display.
		final String title = playerBlackLabel + (i + 1) + playerWhiteLabel;
		Holder.getTitleText(holder).setText(title);

		// The click captures this bind's position i, which is sent as the INDEX extra.
		holder.itemView.setOnClickListener(view -> startPlayActivity(sgf, i, view));

		if (data.isPassed()) {
			Holder.getCheckedIcon(holder).setVisibility(View.VISIBLE);
		} else {
			Holder.getCheckedIcon(holder).setVisibility(View.GONE);
		}

		Holder.getContainer(holder).setBackgroundResource(StyleSettings.getInstance().getBoardStyle());

		RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) Holder.getContainer(holder).getLayoutParams();
		// Sets the card height to a third of the screen width after subtracting four 8dp gaps and
		// six 10dp gaps. For instance, on a 1080px screen where dip2px gives 24 and 30, (1080 - 96
		// - 180) / 3 = 268px.
		layoutParams.height = (PxUtils.getScreenWidth(context) - PxUtils.dip2px(context, 8) * 4 - PxUtils.dip2px(context, 10) * 6) / 3;
		Holder.getContainer(holder).setLayoutParams(layoutParams);
	}

	public final void startPlayActivity(String sgf, int index, View view) {
		// The play screen opens only when loginInterceptor returns true.
		if (BaseUtils.loginInterceptor(context)) {
			Intent intent = new Intent(context, PlayLifePuzzleActivity.class);
			intent.putExtra("SpecialTrain", sgf);
			intent.putExtra("INDEX", index);
			context.startActivity(intent);
		}
	}

	public static class Holder extends RecyclerView.ViewHolder {
		public final LinearLayout container;
		public final DisplayBoardView boardView;
		public final ImageView checkedIcon;
		public final TextView titleText;

		public Holder(View itemView) {
			super(itemView);
			container = itemView.findViewById(R.id.container);
			boardView = itemView.findViewById(R.id.board_view);
			checkedIcon = itemView.findViewById(com.selsato.mobile.R.id.checked);
			titleText = itemView.findViewById(R.id.title);
		}

		public static TextView getTitleText(Holder holder) {
			return holder.titleText;
		}

		public static ImageView getCheckedIcon(Holder holder) {
			return holder.checkedIcon;
		}

		public static DisplayBoardView getBoardView(Holder holder) {
			return holder.boardView;
		}

		public static LinearLayout getContainer(Holder holder) {
			return holder.container;
		}
	}

	/**
	 * Replaces the shared list and redraws every row.
	 */
	public void setPuzzleList(List puzzleList) {
		this.puzzleList = puzzleList;
		notifyDataSetChanged();
	}

	@Override
	public int getItemCount() {
		return puzzleList == null ? 0 : puzzleList.size();
	}
}
