/*
 * Data holder for a board rebuild result returned inside RebuildEntity.
 */
package com.selsato.photograph.recognition.m;

public class RebuildBean {
    public boolean success;//是否成功
    public int[] moves;
    public int next_move; //下一手走子
    public int[] placements; //棋子摆放位置
    public float confidence; //置信度
}
