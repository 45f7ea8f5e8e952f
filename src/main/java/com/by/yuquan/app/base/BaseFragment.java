package com.by.yuquan.app.base;

import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.TextView;

import com.by.yuquan.app.R;
import com.by.yuquan.base.liftful.Lifeful;

import butterknife.Unbinder;

/**
 * Base of the app's fragments: mView is their view, with the shared title bar; the binding is
 * released once when the view goes.
 */
public abstract class BaseFragment extends Fragment implements Lifeful {

    protected View mView;
    protected Unbinder unbinder;

    /**
     * Writes the title bar's title; its back button closes the hosting screen. Works inside
     * onCreateView, before the view is returned.
     */
    public void setTitleName(String title) {
        if (mView == null) {
            return;
        }
        TextView tv_title = mView.findViewById(R.id.tv_title);
        if (tv_title != null) {
            tv_title.setText(title);
        }
        View back = mView.findViewById(R.id.titleBar_back);
        if (back != null) {
            back.setOnClickListener(v -> {
                if (getActivity() != null) {
                    getActivity().finish();
                }
            });
        }
    }

    @Override
    public boolean isAlive() {
        return isAdded() && getActivity() != null && !getActivity().isFinishing();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }
}
