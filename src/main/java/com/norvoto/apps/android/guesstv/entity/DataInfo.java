/*
 * Holds one title's details as plain strings filled through setters, so year and rating stay text.
 * In the bundled data, directors and casts end each name with a comma, as in "孔笙,李雪,".
 */
package com.norvoto.apps.android.guesstv.entity;

/**
 * One row of data_info: a title's details. directors and casts are names joined by commas.
 */
public class DataInfo {

	/**
	 * The title's id, such as "1001"; the details page gets it as the "_id" extra.
	 */
	private String id;
	private String title;
	private String year;
	private String rating;
	private String ratings_count;
	private String directors;
	private String casts;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getYear() {
		return year;
	}

	public void setYear(String year) {
		this.year = year;
	}

	public void setRating(String rating) {
		this.rating = rating;
	}

	public void setRatings_count(String ratings_count) {
		this.ratings_count = ratings_count;
	}

	public String getDirectors() {
		return directors;
	}

	public void setDirectors(String directors) {
		this.directors = directors;
	}

	public String getCasts() {
		return casts;
	}

	public void setCasts(String casts) {
		this.casts = casts;
	}
}
