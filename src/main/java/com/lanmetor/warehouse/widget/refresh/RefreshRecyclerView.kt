/*
 * A ConstraintLayout that wraps a swipe-refresh list, a progress bar and empty and error views
 * inflated from stubs, and shows one of them at a time. showLoading asks refreshListener.onRefresh
 * for data. The caller then passes the result to setData or setPageData, which merge it into the
 * adapter's current items. The adapter's loadMoreListener forwards to refreshListener.onLoadMore.
 * setRefreshAdapter must run before data arrives, because setData does not submit anything while
 * the adapter is null.
 */
package com.lanmetor.warehouse.widget.refresh

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lanmetor.warehouse.R
import com.lanmetor.warehouse.entity.ListResultBean
import com.lanmetor.warehouse.entity.RefreshBean
import com.lanmetor.warehouse.entity.RefreshFooterBean
import app.binding.RefreshRecyclerLayoutBinding
import app.delegate.BaseItemDelegate
import refresh.RefreshListener
import util.setOnSingleClickListener

class RefreshRecyclerView(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs) {

    /**
     * Inflated into this view on first access, which happens in the init block, and read through
     * binding below.
     */
    private val bindingLazy = lazy {
        RefreshRecyclerLayoutBinding.inflate(
            LayoutInflater.from(context),
            this
        )
    }

    /**
     * Set only by setRefreshAdapter. While it is null, data returns null and setData submits
     * nothing.
     */
    private var refreshAdapter: BaseItemDelegate? = null
    var refreshListener: RefreshListener? = null
    /**
     * The empty and error views are inflated from their stubs the first time they are needed, and
     * then only have their visibility toggled.
     */
    private var emptyView: View? = null

    private var errorView: View? = null


    private val binding get() = bindingLazy.value


    /**
     * Starts in the loading state. refreshListener is still null here, so showLoading's onRefresh
     * call does nothing during construction.
     */
    init {
        binding.refreshLayout.setColorSchemeResources(
            R.color.swipe_color_1,
            R.color.swipe_color_2,
            R.color.swipe_color_3,
            R.color.swipe_color_4
        )
        // Pull-to-refresh calls onRefresh, while scrolling to the end calls onLoadMore through the
        // adapter's loadMoreListener.
        binding.refreshLayout.setOnRefreshListener {
            refreshListener?.onRefresh()
        }
        binding.refreshLayout.visibility = View.GONE
        showLoading()


    }

    fun showLoading() {
        emptyView?.visibility = View.GONE
        errorView?.visibility = View.GONE
        binding.refreshLayout.visibility = View.GONE
        binding.progressBar.visibility = View.VISIBLE
        refreshListener?.onRefresh()
    }




    /**
     * Returns null without an adapter or items. Otherwise it returns a read-only copy of the data
     * rows. For example, [row type 0, bean subclass of type 1, plain RefreshBean placeholder]
     * gives the first two; rows of any other type are dropped.
     */
    val data: List<RefreshBean>?
        get() {
            val ads = refreshAdapter ?: return null
            val items = ads.items ?: return null

            val res = ArrayList<RefreshBean>()
            for (item in items) {
                // Data rows as the adapter lays them out: type 0, or a data bean that kept the default 1
                if (item.refreshViewType == 0 || item.refreshViewType == 1 && item.javaClass != RefreshBean::class.java) {
                    res.add(item)
                }
            }
            return res.toList()
        }

    /**
     * Lays the list out with a LinearLayoutManager and routes the adapter's end-of-list callback
     * to refreshListener.onLoadMore.
     */
    fun setRefreshAdapter(refreshAdapter: BaseItemDelegate) {
        val manager = LinearLayoutManager(context)
        this.refreshAdapter = refreshAdapter
        binding.recyclerView.adapter = refreshAdapter
        binding.recyclerView.layoutManager = manager
        refreshAdapter.loadMoreListener = {
            refreshListener?.onLoadMore()
        }
    }

    fun <T : RefreshBean> setData(
        data: List<T>?,
        existMore: Boolean = false,
        newSearch: Boolean = false,
        extraFooter: Any? = null
    ) {
        // Null or empty data shows the error view, not the empty view, and hides the list and
        // progress bar. Callers wanting the empty view call showEmptyView instead.
        if (data.isNullOrEmpty()) {
            emptyView?.visibility = View.GONE


            binding.refreshLayout.visibility = View.GONE
            binding.progressBar.visibility = View.GONE
            errorView?.visibility = View.VISIBLE

            // On first use the stub is inflated, and a click on the error view restarts loading
            // through showLoading.
            if (errorView == null) {
                errorView = binding.errorStub.inflate()
                errorView!!.setOnSingleClickListener {
                    showLoading()
                }
                visibility = View.VISIBLE
            }
            return
        }
        emptyView?.visibility = View.GONE
        errorView?.visibility = View.GONE
        binding.progressBar.visibility = View.GONE
        binding.refreshLayout.isRefreshing = false

        binding.refreshLayout.visibility = View.VISIBLE



        // items is the adapter's own list, so removing the placeholder below edits it in place
        // before the copy into tempItems.
        val items = refreshAdapter?.items ?: ArrayList()
        val tempItems = ArrayList<RefreshBean>()
        if (!items.isEmpty()) {
            // a trailing load-more item is dropped before new data is appended
            val lastItem = items.last()
            if (lastItem.refreshViewType == 1) {
                items.remove(lastItem)
            }
            tempItems.addAll(items)
        }
        // Clearing after the copy means a new search keeps only the incoming data.
        if (newSearch) {
            tempItems.clear()
        }
        // For example, existing [A, B, placeholder] with data [C] and existMore true gives [A, B,
        // C, placeholder].
        tempItems.addAll(data)
        if (extraFooter != null) {
            tempItems.add(RefreshFooterBean(extraFooter))
        }
        if (existMore) {
            tempItems.add(RefreshBean())
            // A new placeholder is added, so the adapter's footerShowing flag is set back to
            // false, but only if it was true.
            refreshAdapter?.footerShowing?.compareAndSet(true, false)
        }


        refreshAdapter?.submitList(tempItems)
    }

    /**
     * existMore is true while pageNum differs from pages, and newSearch is true on page 1. For
     * pageNum 1 of 3 the rows are replaced and a placeholder follows; for page 3 of 3 the rows are
     * appended with no placeholder. Null input shows the error view.
     */
    fun <T : RefreshBean> setPageData(input: ListResultBean<T>?, extraFooter: Any? = null) {
        setData(
            input?.list,
            input?.pageNum != input?.pages,
            input != null && input.pageNum == 1,
            extraFooter
        )
    }

    fun scrollToPosition(position: Int) {
        val manager = binding.recyclerView.layoutManager
        if (manager != null && manager is LinearLayoutManager) {
            // An offset of 0 puts the item at the top edge. Other layout managers are left
            // unscrolled.
            manager.scrollToPositionWithOffset(position, 0)
        }

    }

    @JvmOverloads
    fun showEmptyView(notice: String? = null) {
        if (emptyView != null) {
            emptyView!!.visibility = View.VISIBLE
        } else {
            emptyView = binding.emptyStub.inflate()
            // The retry button reloads through showLoading, as the error view does.
            val renewBtn = emptyView!!.findViewById<AppCompatTextView>(R.id.click_retry)!!
            renewBtn.setOnSingleClickListener {
                showLoading()
            }
            emptyView!!.visibility = View.VISIBLE
        }

        emptyView?.let {
            val noticeView = it.findViewById<AppCompatTextView>(R.id.tv_notice)!!
            noticeView.visibility = if (notice.isNullOrEmpty()) View.GONE else View.VISIBLE
            noticeView.text = notice ?: ""
        }

        binding.refreshLayout.visibility = View.GONE
        binding.progressBar.visibility = View.GONE
        errorView?.visibility = View.GONE
    }


    fun addItemDecoration(itemDecoration: RecyclerView.ItemDecoration) {
        binding.recyclerView.addItemDecoration(itemDecoration)
    }

    /**
     * Only the pull gesture is turned off. Load-more through the adapter still calls onLoadMore.
     */
    fun disableRefresh() {
        binding.refreshLayout.isEnabled = false

    }

    companion object {
        /**
         * Java entry for [setData] for whole (unpaged) lists: each call replaces the rows, no footer;
         * [flags] is the default-argument mask the callers pass (8 or 10: newSearch given) and is not read.
         */
        @JvmStatic
        fun <T : RefreshBean> setListData(view: RefreshRecyclerView, data: List<T>?, flags: Int) {
            view.setData(data, newSearch = true)
        }
    }

}
