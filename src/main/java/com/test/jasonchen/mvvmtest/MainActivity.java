/*
 * Shows a chat-style list. Two buttons append a numbered message of type 1 or 2 to one shared
 * list, a third button clears it, and a TalkAdapter draws that list in the RecyclerView. initView
 * creates the binding and the adapter, so the click handlers and addTalkMessage work only after it
 * has run.
 */
package com.test.jasonchen.mvvmtest;

import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.view.ViewGroup;

import com.test.jasonchen.mvvmtest.binding.ActivityMainBinding;
import com.test.jasonchen.mvvmtest.mvvm.BaseActivity;
import com.test.jasonchen.mvvmtest.mvvm.TalkAdapter;

import java.util.ArrayList;
import java.util.List;

public class MainActivity extends BaseActivity<MainViewModel, MainModel> {

    private ActivityMainBinding binding;

    /**
     * The adapter is given this same list, so a change here shows only after the matching notify
     * call.
     */
    private final List<TalkMessage> talkMessages = new ArrayList<>();

    private TalkAdapter talkAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    public void initView() {
        // The first child of the content frame is the root of the activity's layout, which
        // ActivityMainBinding.bind needs to receive.
        View root = ((ViewGroup) findViewById(android.R.id.content)).getChildAt(0);
        binding = ActivityMainBinding.bind(root, null);
        talkAdapter = new TalkAdapter(this, talkMessages);
        binding.recycler.setLayoutManager(new LinearLayoutManager(this));
        binding.recycler.setAdapter(talkAdapter);
        binding.civ1Button.setOnClickListener(v -> addTalkMessage(1)); // 左
        binding.civ2Button.setOnClickListener(v -> addTalkMessage(2)); // 右
        binding.civ3Button.setOnClickListener(v -> {
            talkMessages.clear();
            // Clearing drops every row at once, so the whole data set is reported as changed.
            talkAdapter.notifyDataSetChanged();
        });
    }

    private void addTalkMessage(int type) {
        // With two messages already held, the new one is formatted with 3, and the test expects
        // text like "Message 3".
        talkMessages.add(new TalkMessage(type, getString(R.string.talk_message, talkMessages.size() + 1)));
        // After the add, the new item's index is size minus one, for example 2 for the third
        // message.
        talkAdapter.notifyItemInserted(talkMessages.size() - 1);
    }

    @Override
    public int getVariableId() {
        return BR._all;
    }

    /**
     * Immutable message. The test's clicks show type 1 drawn with the left layout and type 2 with
     * the right one.
     */
    public static class TalkMessage {

        private final int type;

        private final String content;

        public TalkMessage(int type, String content) {
            this.type = type;
            this.content = content;
        }

        public int getType() {
            return type;
        }

        public String getContent() {
            return content;
        }
    }
}
