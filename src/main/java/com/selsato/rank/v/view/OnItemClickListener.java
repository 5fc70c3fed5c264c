/*
 * Callback invoked with the position and ChessControlBean of a clicked item.
 */
package com.selsato.rank.v.view;

public interface OnItemClickListener
{
    void onItemClick(int position, ChessControlBean data);
}
