/*
 * Request bean carrying an apparatus id, a keyword and a list of tag ids, all null until set;
 * SearchModel.getActionList passes it as-is to the service's getactionlist call with page 1 and
 * size 1000.
 */
package com.zq.pgapp.page.search.bean;

import java.util.List;

public class GetActionListRequest {
	private Integer apparatusId;
	private String keyword;
	private List<Integer> tagsIds;

	public String getKeyword() {
		return keyword;
	}

	public void setKeyword(String keyword) {
		this.keyword = keyword;
	}

	public Integer getApparatusId() {
		return apparatusId;
	}

	public void setApparatusId(Integer apparatusId) {
		this.apparatusId = apparatusId;
	}

	public List<Integer> getTagsIds() {
		return tagsIds;
	}

	public void setTagsIds(List<Integer> tagsIds) {
		this.tagsIds = tagsIds;
	}
}
