package com.zq.pgapp.page.search.bean;

/**
 * Body of getarticlelist. Nothing in the tree fills it, so no field is known yet.
 */
public class GetArticleListRequest {
}
