package com.f.sdk.utils;

/**
 * One payment as pay_data stores it: the amount paid, the coins it gave and the pay type.
 */
public class PayData {

	private float amount;
	private int score;
	private String pay_type;

	public float getAmount() {
		return amount;
	}

	public void setAmount(float amount) {
		this.amount = amount;
	}

	public int getScore() {
		return score;
	}

	public void setScore(int score) {
		this.score = score;
	}

	public String getPay_type() {
		return pay_type;
	}

	public void setPay_type(String pay_type) {
		this.pay_type = pay_type;
	}
}
