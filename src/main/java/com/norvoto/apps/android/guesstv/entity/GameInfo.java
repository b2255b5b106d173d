package com.norvoto.apps.android.guesstv.entity;

/**
 * One row of game_info: a title to guess, the data file (level) it came from, and res "1" once
 * it is solved.
 */
public class GameInfo {

	private String id;
	private String answer;
	private String level;
	private String res;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getAnswer() {
		return answer;
	}

	public void setAnswer(String answer) {
		this.answer = answer;
	}

	public String getLevel() {
		return level;
	}

	public void setLevel(String level) {
		this.level = level;
	}

	public String getRes() {
		return res;
	}

	public void setRes(String res) {
		this.res = res;
	}
}
