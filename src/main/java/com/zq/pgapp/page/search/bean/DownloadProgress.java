/*
 * Mutable holder of five public long and int counters, each starting at zero, with a getter and
 * setter per field; since the fields are public, callers can use the fields directly or go through
 * the accessors.
 */
package com.zq.pgapp.page.search.bean;

public class DownloadProgress {

	public long current = 0;//进度
	public long total = 0;//总量
	public long temp = 0;
	public long last = 0;
	public int result = 0;

	public long getCurrent() {
		return current;
	}
	public void setCurrent(long current) {
		this.current = current;
	}

	public long getTotal() {
		return total;
	}
	public void setTotal(long total) {
		this.total = total;
	}
	public long getTemp() {
		return temp;
	}
	public void setTemp(long temp) {
		this.temp = temp;
	}
	public long getLast() {
		return last;
	}
	public void setLast(long last) {
		this.last = last;
	}
	public int getResult() {
		return result;
	}
	public void setResult(int result) {
		this.result = result;
	}
}
