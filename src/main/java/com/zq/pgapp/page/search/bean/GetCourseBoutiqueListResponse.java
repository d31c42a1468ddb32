package com.zq.pgapp.page.search.bean;

/**
 * Reply of getcourseboutiquelist, which nothing in the tree reads.
 */
public class GetCourseBoutiqueListResponse {
}
