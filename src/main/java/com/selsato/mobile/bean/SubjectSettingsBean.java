/*
 * Models the settings returned for a user's course: a score and a list of training items. Each
 * training item, SpecialTrain, holds a game record string, move counts, win rates, level, star and
 * lock state. It can be passed between Android components as a Parcelable. The constructor reads
 * fields from a Parcel in exactly the order writeToParcel writes them, so the two must change
 * together.
 */
package com.selsato.mobile.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;

import java.util.List;

/**
 * describe：获取用户课程对应的配置信息
 **/
public class SubjectSettingsBean {
    /**
     * Stays null until filled, so callers of getData must allow for a missing payload.
     */
    public Data data;

    public Data getData() {
        return data;
    }

    public static class Data {
        public String score;
        public List<SpecialTrain> sgfs;

        public String getScore() {
            return score;
        }

        public List<SpecialTrain> getSgfs() {
            return sgfs;
        }
    }

    /**
     * One training item. Its only constructor reads from a Parcel, and CREATOR calls that
     * constructor when Android rebuilds the item.
     */
    public static class SpecialTrain implements Parcelable {
        public int id;
        public String sgf;
        public int moveNum;//要点步数
        public double blackWinrate;//整盘全局黑胜率
        public float winrate;//手顺收官胜率
        public String humanColor;
        public String type;//C-攻防,S-手顺,T-官子
        public int level;//关卡
        public int requiredMoves;//选点关卡要求正确要点数
        public int aiLevel;
        public int subjectNo;
        public int userStarNum;//用户对应关卡完成星级
        public String mediaPath;//语音文件路径
        public boolean locked;
        public float delta;//手顺收官评判标准
        /**
         * Gson skips this field for both reading and writing, as long as it is set up to honour
         * Expose annotations, but the field is still written to and read from the Parcel below.
         */
        @Expose(deserialize = false, serialize = false)
        public int passScore;//闯关成功 ,判定要点O分 T分
        public long[] gameIds;

        /**
         * Reads each field in the same order and with the same type as writeToParcel writes it.
         * Reordering or adding a field on one side only would shift every later read, for example
         * reading moveNum's int bytes as part of blackWinrate.
         */
        public SpecialTrain(Parcel in) {
            id = in.readInt();
            sgf = in.readString();
            moveNum = in.readInt();
            blackWinrate = in.readDouble();
            winrate = in.readFloat();
            humanColor = in.readString();
            type = in.readString();
            level = in.readInt();
            requiredMoves = in.readInt();
            aiLevel = in.readInt();
            subjectNo = in.readInt();
            userStarNum = in.readInt();
            mediaPath = in.readString();
            // The boolean travels as one byte: writeToParcel writes 1 for true and 0 for false,
            // and any non-zero byte reads back as true.
            locked = in.readByte() != 0;
            delta = in.readFloat();
            passScore = in.readInt();
            gameIds = in.createLongArray();
        }

        public int getAiLevel() {
            return aiLevel;
        }

        public String getHumanColor() {
            return humanColor;
        }

        public int getId() {
            return id;
        }

        public int getLevel() {
            return level;
        }

        public int getMoveNum() {
            return moveNum;
        }

        public int getPassScore() {
            return passScore;
        }

        public int getRequiredMoves() {
            return requiredMoves;
        }

        public String getSgf() {
            return sgf;
        }

        public String getType() {
            return type;
        }


        public void setPassScore(int passScore) {
            this.passScore = passScore;
        }


        /**
         * Android uses this to rebuild items, both singly and as arrays, when it unpacks them from
         * a Parcel.
         */
        public static final Creator<SpecialTrain> CREATOR = new Creator<SpecialTrain>() {
            @Override
            public SpecialTrain createFromParcel(Parcel in) {
                return new SpecialTrain(in);
            }

            @Override
            public SpecialTrain[] newArray(int size) {
                return new SpecialTrain[size];
            }
        };

        @Override
        public int describeContents() {
            // Returns 0 because no field holds a file descriptor.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(id);
            dest.writeString(sgf);
            dest.writeInt(moveNum);
            dest.writeDouble(blackWinrate);
            dest.writeFloat(winrate);
            dest.writeString(humanColor);
            dest.writeString(type);
            dest.writeInt(level);
            dest.writeInt(requiredMoves);
            dest.writeInt(aiLevel);
            dest.writeInt(subjectNo);
            dest.writeInt(userStarNum);
            dest.writeString(mediaPath);
            dest.writeByte((byte) (locked ? 1 : 0));
            dest.writeFloat(delta);
            dest.writeInt(passScore);
            dest.writeLongArray(gameIds);
        }
    }
}
