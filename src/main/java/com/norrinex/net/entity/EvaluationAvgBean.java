/*
 * Stores one summary as seven numeric fields with plain getters and setters. Nothing is derived
 * here: satisfactionAvg is kept as given rather than worked out from the five counts, and
 * evaluationCount is never checked against their sum. A screen that shows both sees whatever
 * values were set.
 */
package com.norrinex.net.entity;

/**
 * Summary of the evaluations a doctor has received: the total, the average satisfaction and how
 * many evaluations gave each score from 1 to 5. Numbers read as 0 when absent.
 */
public class EvaluationAvgBean {

    private int evaluationCount;
    /**
     * A double, so an average such as 4.5 keeps its fraction, while the count fields hold whole
     * numbers.
     */
    private double satisfactionAvg;
    private int satisfaction1;
    private int satisfaction2;
    private int satisfaction3;
    private int satisfaction4;
    private int satisfaction5;

    public int getEvaluationCount() {
        return evaluationCount;
    }

    public int getSatisfaction1() {
        return satisfaction1;
    }

    public int getSatisfaction2() {
        return satisfaction2;
    }

    public int getSatisfaction3() {
        return satisfaction3;
    }

    public int getSatisfaction4() {
        return satisfaction4;
    }

    public int getSatisfaction5() {
        return satisfaction5;
    }

    public double getSatisfactionAvg() {
        return satisfactionAvg;
    }

    public void setEvaluationCount(int evaluationCount) {
        this.evaluationCount = evaluationCount;
    }

    public void setSatisfaction1(int satisfaction1) {
        this.satisfaction1 = satisfaction1;
    }

    public void setSatisfaction2(int satisfaction2) {
        this.satisfaction2 = satisfaction2;
    }

    public void setSatisfaction3(int satisfaction3) {
        this.satisfaction3 = satisfaction3;
    }

    public void setSatisfaction4(int satisfaction4) {
        this.satisfaction4 = satisfaction4;
    }

    public void setSatisfaction5(int satisfaction5) {
        this.satisfaction5 = satisfaction5;
    }

    /**
     * Stores any value, even one outside the 1 to 5 score range; nothing here limits it.
     */
    public void setSatisfactionAvg(double satisfactionAvg) {
        this.satisfactionAvg = satisfactionAvg;
    }
}
