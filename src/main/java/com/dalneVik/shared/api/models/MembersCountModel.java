/*
 * Wraps the per-base member counts together with a refresh date. The getter sorts the list in
 * place into descending order by member count, and countAll adds the counts into a decimal string.
 */
package com.dalneVik.shared.api.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.Collections;
import java.util.List;

public class MembersCountModel {
    private List<MemberBaseModel> mListOfMemberBases;
    private String mLastRefreshDate;

    public MembersCountModel(List<MemberBaseModel> mListOfMemberBases, String mLastRefreshDate) {
        this.mListOfMemberBases = mListOfMemberBases;
        this.mLastRefreshDate = mLastRefreshDate;
    }

    /**
     * Sorting happens on every call and mutates the list passed to the constructor or setter, so
     * any other holder of that list sees the new order.
     */
    public List<MemberBaseModel> getmListOfMemberBases() {
        if(mListOfMemberBases != null)
            Collections.sort(mListOfMemberBases);
        return mListOfMemberBases;
    }

    public void setmListOfMemberBases(List<MemberBaseModel> mListOfMemberBases) {
        this.mListOfMemberBases = mListOfMemberBases;
    }

    /**
     * Returns an empty string when no list is set and "0" for an empty list. Each count is
     * unboxed, so a null count throws NullPointerException. For counts 120 and 35 the result is
     * "155".
     */
    public String countAll(){
        if(mListOfMemberBases == null)
            return "";
        int sum = 0;
        for(MemberBaseModel memberBaseModel:mListOfMemberBases){
            sum+=memberBaseModel.getMembersNumber();
        }
        return sum+"";
    }

    public String getLastRefreshDate() {
        return mLastRefreshDate;
    }

    public void setLastRefreshDate(String mLastRefreshDate) {
        this.mLastRefreshDate = mLastRefreshDate;
    }


    public static class MemberBaseModel implements Comparable {
        @SerializedName("members-number")
        @Expose
        private Integer membersNumber;
        @SerializedName("base-name")
        @Expose
        private String baseName;

        public String getBaseName() {
            return baseName;
        }

        public void setBaseName(String baseName) {
            this.baseName = baseName;
        }

        public Integer getMembersNumber() {
            return membersNumber;
        }

        public void setMembersNumber(Integer membersNumber) {
            this.membersNumber = membersNumber;
        }

        /**
         * Orders larger counts first: 120 against 35 gives -1, so sorting puts 120 ahead. Any
         * object of another type also gives -1.
         */
        @Override
        public int compareTo(Object rvalue) {
            if (!(rvalue instanceof MemberBaseModel)) {
                return -1;
            } else if (this.getMembersNumber() > ((MemberBaseModel) rvalue).getMembersNumber())
                return -1;
            else if (this.getMembersNumber() < ((MemberBaseModel) rvalue).getMembersNumber())
                return 1;
            return 0;
        }
    }
}
