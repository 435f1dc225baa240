/*
 * Holds an evaluation of an order (numeric score, reason and free text) and maps the numeric score
 * onto OrderConstants.EvaluateScore constants. Both lookup methods scan the enum in declaration
 * order and fall back to SCORE_NORMAL.
 */
package com.quaralix.dachangcx.business.bean;

import com.pririvel.library.net.ParamNames;
import com.pririvel.library.ui.bean.BaseBean;
import com.quaralix.dachangcx.constant.OrderConstants;

/**
 * desc  ： 订单评价
 */

public class OrderEvaluateBean extends BaseBean {

    @ParamNames("score")
    private int score;
    @ParamNames("reason")
    private String reason;
    @ParamNames("content")
    private String content;

    private String scorecontent;

    /**
     * Linear scan over EvaluateScore.values(): the first constant whose getScore() equals score
     * wins. A score matching no constant, such as an unset 0 when no constant uses 0, returns
     * SCORE_NORMAL, never null.
     */
    public OrderConstants.EvaluateScore getEvaluateScore() {
        for (OrderConstants.EvaluateScore evaluateScore : OrderConstants.EvaluateScore.values()) {
            if (score == evaluateScore.getScore()) {
                return evaluateScore;
            }
        }
        return OrderConstants.EvaluateScore.SCORE_NORMAL;
    }

    /**
     * Same lookup as getEvaluateScore, returning the description; the text comes from the enum,
     * not from the string stored by setScoreContent.
     */
    public String getScoreContent() {
        for (OrderConstants.EvaluateScore evaluateScore : OrderConstants.EvaluateScore.values()) {
            if (score == evaluateScore.getScore()) {
                return evaluateScore.getDescription();
            }
        }
        return OrderConstants.EvaluateScore.SCORE_NORMAL.getDescription();
    }

    public void setScoreContent(String scorecontent) {
        this.scorecontent = scorecontent;
    }

    public int getScore() {
        return score;
    }

    public void setScore(int score) {
        this.score = score;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

}
