/*
 * Shows a chat list in a RecyclerView, picking a left or right bubble layout for each message.
 * getItemViewType maps a message type of 1 or 2 to the same view type, onCreateViewHolder inflates
 * the matching layout through data binding and wraps it in a holder, and onBindViewHolder sets the
 * message as the layout's talkMessage variable. The list is kept by reference, so the item count
 * and contents follow the caller's list.
 */
package com.test.jasonchen.mvvmtest.mvvm;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.test.jasonchen.mvvmtest.BR;
import com.test.jasonchen.mvvmtest.MainActivity;
import com.test.jasonchen.mvvmtest.R;

import java.util.List;

public class TalkAdapter extends RecyclerView.Adapter {
    private List<MainActivity.TalkMessage> items;
    private LayoutInflater inflater;

    public TalkAdapter(Context context, List<MainActivity.TalkMessage> items) {
        this.inflater = LayoutInflater.from(context);
        this.items = items;
    }

    public TalkViewHolder<?> createTalkViewHolder(ViewGroup parent, int type) {
        ViewDataBinding talkItemBinding = null;
        // Type 1 inflates the left bubble and type 2 the right, matching the values
        // getItemViewType returns for each message type.
        if(type == 1){
            talkItemBinding = DataBindingUtil.inflate(inflater, R.layout.talk_left,parent,false);
        }
        else if(type == 2){
            talkItemBinding = DataBindingUtil.inflate(inflater,R.layout.talk_right,parent,false);
        }
        return new TalkViewHolder<>(talkItemBinding);
    }

    public void bindViewHolder(TalkViewHolder<?> holder, int position) {
        // Recycled holders are rebound here with the message at their new position, so both bubble
        // layouts must declare the talkMessage variable.
        holder.binding.setVariable(BR.talkMessage, items.get(position));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        MainActivity.TalkMessage talkMessage = items.get(position);
        if(talkMessage.getType() == 1){ // 左
            return 1;
        }
        else if(talkMessage.getType() == 2){ // 右
            return 2;
        }
        // Any other message type falls back to the base adapter's view type, which is 0.
        return super.getItemViewType(position);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindViewHolder((TalkViewHolder)holder,position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int type) {
        return createTalkViewHolder(parent,type);
    }

    /**
     * Generic over the binding class so code can keep the concrete binding type, while the adapter
     * itself uses a wildcard and only calls setVariable.
     */
    public static class TalkViewHolder<T extends ViewDataBinding>  extends RecyclerView.ViewHolder {

        protected T binding;

        public TalkViewHolder(T binding){
            // The item view given to the base holder is the binding's root, so the holder and its
            // binding share one inflated layout.
            super(binding.getRoot());
            this.binding = binding;
        }
    }


}
