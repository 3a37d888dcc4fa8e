// Stand-in for com.brisatec.android.rxrecycleradapter.RxDataSource: a data-binding RecyclerView adapter that emits each bound holder.
package com.brisatec.android.rxrecycleradapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import io.reactivex.Observable;
import io.reactivex.functions.Predicate;
import io.reactivex.subjects.PublishSubject;
import java.util.ArrayList;
import java.util.List;

public class RxDataSource<B extends ViewDataBinding, T> {
    private final int layoutRes;
    private List<T> dataSet;
    private final PublishSubject<SimpleViewHolder<B, T>> bound = PublishSubject.create();
    private final Adapter adapter = new Adapter();

    public RxDataSource(int layoutRes, List<T> dataSet) {
        this.layoutRes = layoutRes;
        this.dataSet = dataSet;
    }

    public List<T> getDataSet() { return dataSet; }

    public void setDataSet(List<T> dataSet) { this.dataSet = dataSet; }

    public RxDataSource<B, T> updateDataSet(List<T> dataSet) {
        this.dataSet = dataSet;
        return this;
    }

    /** Keeps only the items that pass [predicate]. */
    public RxDataSource<B, T> filter(Predicate<T> predicate) {
        List<T> kept = new ArrayList<>();
        try {
            for (T item : dataSet) if (predicate.test(item)) kept.add(item);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        dataSet = kept;
        return this;
    }

    public void updateAdapter() { adapter.notifyDataSetChanged(); }

    /** Sets the adapter on [recyclerView]; every bound row is emitted with its binding and item. */
    public Observable<SimpleViewHolder<B, T>> bindRecyclerView(RecyclerView recyclerView) {
        recyclerView.setAdapter(adapter);
        return bound;
    }

    public static class SimpleViewHolder<B extends ViewDataBinding, T> extends RecyclerView.ViewHolder {
        private final B viewDataBinding;
        private T item;

        SimpleViewHolder(B viewDataBinding) {
            super(viewDataBinding.getRoot());
            this.viewDataBinding = viewDataBinding;
        }

        public B getViewDataBinding() { return viewDataBinding; }

        public T getItem() { return item; }
    }

    private final class Adapter extends RecyclerView.Adapter<SimpleViewHolder<B, T>> {
        @NonNull
        @Override
        public SimpleViewHolder<B, T> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            B binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), layoutRes, parent, false);
            return new SimpleViewHolder<>(binding);
        }

        @Override
        public void onBindViewHolder(@NonNull SimpleViewHolder<B, T> holder, int position) {
            holder.item = dataSet.get(position);
            bound.onNext(holder);
        }

        @Override
        public int getItemCount() { return dataSet == null ? 0 : dataSet.size(); }
    }
}
