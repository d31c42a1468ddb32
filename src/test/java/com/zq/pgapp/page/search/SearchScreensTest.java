/*
 * Opens three screens by direct intents against a backend that already holds one custom training,
 * 晨练. That training is saved through CusromizeModel in setUp, before the host exists. One test
 * searches by keyword and then reuses the history tag. The other opens the results for goal id 2,
 * follows its training, and then opens an article with id "1".
 */
package com.zq.pgapp.page.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zq.pgapp.StubServerRule;
import com.zq.pgapp.page.customize.bean.CustomizeTrainRequestBean;
import com.zq.pgapp.page.customize.bean.SaveRecordResponseBean;
import com.zq.pgapp.page.customize.model.CusromizeModel;
import com.zq.pgapp.page.train.TrainDetailActivity;
import com.zq.pgapp.retrofit.MyCallBack;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

import host.AppHost;

/** Screens that nothing in the app starts, from the host: training search with history, goal results, article. */
@RunWith(RobolectricTestRunner.class)
public class SearchScreensTest {
    @Rule
    public StubServerRule stub = new StubServerRule();
    private AppHost host;

    @Before
    public void setUp() throws Exception {
        // Both the login and the saved training are in place before new AppHost is created, so the
        // screens started later load them from the server.
        stub.login("13800000083");
        CustomizeTrainRequestBean bean = new CustomizeTrainRequestBean();
        bean.setName("晨练");
        bean.setApparatusIds(Arrays.asList(9));
        CustomizeTrainRequestBean.GroupList group = new CustomizeTrainRequestBean.GroupList();
        // One group holding a single default action is enough for the training to be saved and
        // found by name.
        group.setActionList(Arrays.asList(new CustomizeTrainRequestBean.GroupList.ActionBean()));
        bean.setGroupList(Arrays.asList(group));
        stub.ok((MyCallBack<SaveRecordResponseBean> cb) -> new CusromizeModel().saveRecord(bean, cb));
        host = new AppHost();
    }

    @After
    public void tearDown() {
        host.close();
    }

    private String text(String id) {
        return ((TextView) host.find(id, 0)).getText().toString();
    }

    @Test
    public void keywordFindsTrainingsAndIsKeptAsHistory() throws Exception {
        host.start(new Intent(host.app, SearchActivity.class));
        host.type(host.find("et_keyword", 0), "跑");
        // Each keyword gets a second of idle time before the result views are checked.
        host.idle(1000);
        // 跑 matches nothing on the server, so ly_nodata is shown.
        assertTrue(host.find("ly_nodata", 0).isShown());
        host.type(host.find("et_keyword", 0), "晨");
        host.idle(1000);
        host.click(host.findText("晨练"));
        assertTrue(host.current() instanceof TrainDetailActivity);
        host.back();
        // Clearing the keyword brings the history back, where 晨练 is now a tag from the search
        // above.
        host.type(host.find("et_keyword", 0), "");
        host.click(host.findText("晨练"));   // the history tag searches again
        assertTrue(host.find("ly_searchresult", 0).isShown());
        assertEquals("晨练", text("text1"));
    }

    @Test
    public void goalResultsAndArticleAreShown() throws Exception {
        host.start(new Intent(host.app, SearchResultActivity.class).putExtra("id", 2));
        // Goal id 2 is shown with the zengji string as its type.
        assertEquals(host.app.getString(com.zq.pgapp.R.string.zengji), text("tv_type"));
        // the goal's own training, not the user's nor another goal's
        assertEquals(1, ((RecyclerView) host.find("recycleview", 0)).getAdapter().getItemCount());
        assertEquals("自重力量", text("text1"));
        host.click(host.findText("自重力量"));
        assertEquals("00:03:00", text("tv_duration"));   // three loops of two 30 s actions
        // The results screen is closed before the article screen is started on its own.
        host.close();
        host.start(new Intent(host.app, ArticleDetailActivity.class).putExtra("id", "1"));
        assertEquals("如何开始力量训练", text("tv_name"));
        // The date line ends with the read count, 101阅读.
        assertTrue(text("tv_date").endsWith(" 101阅读"));
    }
}
