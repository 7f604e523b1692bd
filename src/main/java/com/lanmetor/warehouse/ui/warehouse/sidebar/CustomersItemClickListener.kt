/*
 * Handles a tap in a grouped customer list. The group index picks a CustomersListData from the
 * adapter's items, and the child index picks a CustomersBean from its clientBriefVos. What happens
 * next depends on the fragment's shared view model: the tap either opens a detail screen or hands
 * the customer back through the EventBus.
 */
package com.lanmetor.warehouse.ui.warehouse.sidebar

import app.adapter.CustomersListAdapter
import app.adapter.IndexChangeListener
import app.warehouse.model.CustomerHolder
import com.lanmetor.warehouse.entity.CustomersBean
import com.lanmetor.warehouse.entity.CustomersListData
import com.lanmetor.warehouse.entity.RefreshBean
import org.greenrobot.eventbus.EventBus

class CustomersItemClickListener(
    private val adapter: CustomersListAdapter,
    private val customersFragment: StoreCustomersFragment
) : IndexChangeListener {

    override fun onIndexChanged(groupIndex: Int, childIndex: Int) {

        adapter.items?.apply {
            val bean: RefreshBean? = this[groupIndex]
            // Groups of any other RefreshBean type, null groups and null children are ignored.
            if (null != bean && bean is CustomersListData) {

                val beanList: List<CustomersBean?>? = bean.clientBriefVos
                if(null != beanList) {
                    val dataBean = beanList[childIndex]
                    if (null != dataBean) {

                        // When hasTypeFilter is set, the view model's keywordTag and the customer
                        // id go to CustomersDetailActivity and this screen stays open. Otherwise a
                        // CustomerHolder is posted and the activity finishes.
                        if (customersFragment.viewModel.hasTypeFilter) {

                            val keywordTag = customersFragment.viewModel.keywordTag
                            CustomersDetailActivity.actionStart(
                                customersFragment.requireContext(),
                                keywordTag, dataBean.id
                            )

                        } else {

                            // 发布事件
                            EventBus.getDefault().post(CustomerHolder(dataBean))
                            customersFragment.requireActivity().finish()
                        }
                    }
                }
            }
        }
    }
}
