/*
 * Renders one shared row layout for four kinds of RefreshBean: purchase bill entries, sales
 * orders, warehouse orders and order goods lines. createView inflates the row. bindViewHolder
 * picks a branch by the bean's runtime type and then, for some types, by the mode flags, and fills
 * the title, right-hand amount, subtitle and status views. The mode flags are plain public fields,
 * so a caller must set them before rows are bound, and they apply to every row this delegate
 * binds. setList hands a filtered list to submitList.
 */
package app.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import app.binding.BillDetailItemBinding
import com.lanmetor.warehouse.R
import com.lanmetor.warehouse.apis.PurchaseBillDetailDto
import com.lanmetor.warehouse.entity.OrderDetailBean
import com.lanmetor.warehouse.entity.OrderItemBean
import com.lanmetor.warehouse.entity.PayStatus
import com.lanmetor.warehouse.entity.RefreshBean
import com.lanmetor.warehouse.entity.SalesDetailBean
import app.widget.CommonUtils
import app.delegate.BaseItemDelegate
import app.adapter2.BindingViewHolder

/**
 * Suppresses the lint warning for text built by concatenation, which the branches below use for
 * their subtitle and amount strings.
 */
@SuppressLint("SetTextI18n")
class BillDetailAdapter(context: Context) : BaseItemDelegate(context){

    /**
     * Only OrderDetailBean rows use these mode flags, tested in a fixed order: awaitFirstMode,
     * secondaryTimeMode, stockCheckMode, createTimeMode, numberMode. The first true one wins, and
     * with none set such a row is left unfilled.
     */
    var awaitFirstMode = false
    var secondaryTimeMode = false
    //库存核对
    var stockCheckMode = false
    var numberMode = false
    var createTimeMode = false
    /**
     * Chooses which list an OrderItemBean row is built from: goodsList with separateNumber counts
     * when true, or warehousingGoodsDetailVos with no amount shown when false.
     */
    var separateMode = false

    /**
     * Chooses the status label for PurchaseBillDetailDto rows only; the bean's own data is not
     * consulted, so every purchase row bound by this delegate gets the same label.
     */
    var creditMode = false
    override fun createView(parent: ViewGroup): View {
        return BillDetailItemBinding.inflate(LayoutInflater.from(context), parent, false).root
    }

    /**
     * Binds through a new view binding on the holder's item view. Each branch sets only the views
     * it names, so a view it skips keeps the text, visibility, padding or colour left from the
     * last bean bound to that recycled view. A null bean leaves the row unchanged.
     */
    override fun bindViewHolder(holder: BindingViewHolder<*>, bean: RefreshBean?, position: Int) {
        val binding = BillDetailItemBinding.bind(holder.itemView)
        if (bean != null){
            if (bean is PurchaseBillDetailDto) {
                binding.statusView.text = bean.goodsInfo
                binding.rightTv.text = bean.billMoney.toString()
                binding.subtitleView.text =
                    bean.billTime + " " + (bean.staffName ?: bean.staffPhone ?: "")
                binding.time.isVisible = false
                binding.checkCommodity.isVisible = false
                binding.status.isVisible = true
                binding.status.text = if (creditMode) "赊账" else "现结"
            } else if (bean is SalesDetailBean){
                // 首项为 "名称 规格"，其后各项以 "/" 接在后面
                val goodsDetail = bean.goodsList?.fold("") { result, it ->
                    if (it == null)
                        result
                    else if (result.isEmpty()){
                        "${it.goodsName ?: ""} ${it.goodsSpecification ?: ""}"
                    }else{
                        "${result}/${it.goodsName ?: ""}${it.goodsSpecification ?: ""}"
                    }
                }?:""

                binding.statusView.text = goodsDetail
                binding.rightTv.text = CommonUtils.formatNumber(bean.orderMoney)
                binding.subtitleView.text =  (bean.orderTime ?: "") + " " + (bean.staffName ?: bean.staffPhone ?: "")
                // Only the credit type gets its enum title; any other orderType gets the fixed
                // 现结收款 label.
                binding.status.text = if (bean.orderType == PayStatus.Credit.type) PayStatus.Credit.title else "现结收款"
                binding.time.isVisible = false
                binding.checkCommodity.isVisible = false
            } else if (bean is OrderItemBean){
                if (separateMode){
                    // For goods (A, 1kg) and (B, 2kg) this yields "A 1kg/B2kg": only the first
                    // entry keeps a space between name and specification. Null entries are skipped
                    // and a null list gives an empty string.
                    val goodsDetail = bean.goodsList?.fold("") { result, it ->
                        if (it == null)
                            result
                        else if (result.isEmpty()){
                            "${it.goodsName ?: ""} ${it.goodsSpecification ?: ""}"
                        }else{
                            "${result}/${it.goodsName ?: ""}${it.goodsSpecification ?: ""}"
                        }
                    }?:""
                    // Counts follow the same order as goodsList and skip the same null entries, so
                    // they line up with the names above. For example, counts 2 and 5 with units 箱
                    // and 个 give "2箱/5个". A missing count shows as 0 for the first item but as
                    // nothing for later ones.
                    val number = bean.goodsList?.fold("") { result, it ->
                        if (it == null)
                            result
                        else if (result.isEmpty()){
                            "${it.separateNumber ?: "0"}${it.unit ?: ""}"
                        }else{
                            "${result}/${it.separateNumber ?: ""}${it.unit ?: ""}"
                        }
                    }?:""
                    binding.statusView.text = goodsDetail
                    binding.rightTv.text = number
                    binding.subtitleView.text = (bean.separateTime ?: "") + " " + (bean.name ?: bean.phone ?: "")
                    binding.status.text = bean.status ?: ""
                    binding.status.setTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.color_8845F5
                        )
                    )
                    binding.checkCommodity.isVisible = false
                    binding.time.isVisible = false
                }else{
                    val goodsDetail = bean.warehousingGoodsDetailVos?.fold("") { result, it ->
                        if (it == null)
                            result
                        else if (result.isEmpty()){
                            "${it.goodsName ?: ""} ${it.goodsSpecification ?: ""}"
                        }else{
                            "${result}/${it.goodsName ?: ""}${it.goodsSpecification ?: ""}"
                        }
                    }?:""
                    binding.statusView.text = goodsDetail
                    binding.subtitleView.text = (bean.createTime ?: "") + " " + (bean.name ?: bean.phone ?: "")
                    binding.status.text = bean.status ?: ""
                    // A null status compares unequal, so it gets the second colour, as does any
                    // status other than 部分入库.
                    binding.status.setTextColor(
                        ContextCompat.getColor(
                            context,
                            if (bean.status.equals("部分入库")) R.color.color_A056EB else R.color.color_265FEE
                        )
                    )
                    binding.time.isVisible = false
                    binding.checkCommodity.isVisible = false
                    binding.rightTv.isVisible = false
                }
            } else if (bean is OrderDetailBean){
                if (awaitFirstMode){
                    // Zero padding and a visible divider line are applied here, in
                    // secondaryTimeMode and in numberMode; the other two modes do not set them.
                    binding.root.setPadding(0, 0, 0, 0)
                    binding.line.isVisible = true
                    binding.statusView.text = bean.goodsName ?: ""
                    binding.rightTv.text = CommonUtils.formatNumber(bean.awaitFirstNumber) + (bean.unit ?: "")
                    binding.subtitleView.text = bean.goodsSpecification ?: ""
                    binding.time.isVisible = false
                    binding.checkCommodity.isVisible = false
                    binding.status.isVisible = false
                }else if (secondaryTimeMode) {
                    binding.root.setPadding(0, 0, 0, 0)
                    binding.line.isVisible = true
                    binding.statusView.text = bean.goodsName ?: ""
                    binding.rightTv.text = CommonUtils.formatNumber(bean.firstNumber) + (bean.unit ?: "")
                    binding.subtitleView.text =  ((bean.time ?: "") + " " + (bean.name ?: bean.phone ?: ""))
                    binding.time.isVisible = false
                    binding.checkCommodity.isVisible = false
                    binding.status.isVisible = false
                }else if (stockCheckMode){
                    binding.statusView.text = bean.goodsName ?: ""
                    binding.rightTv.text = CommonUtils.formatNumber(bean.stock) +(bean.unit ?: "")
                    binding.subtitleView.text = bean.goodsSpecification ?: ""
                    // A checkStatus of "2" marks a checked line, which shows the result icon and
                    // the check time. Any other value shows the search icon and hides the time.
                    binding.checkCommodity.setImageDrawable(ContextCompat.getDrawable(context, if (bean.checkStatus == "2") R.mipmap.icon_check_result else R.mipmap.icon_check_search))
                    binding.checkTime.isVisible = bean.checkStatus == "2"
                    binding.checkTime.text = bean.checkTime ?: ""
                    binding.status.isVisible = false
                    binding.time.isVisible = false
                }else if (createTimeMode){
                    binding.statusView.text = bean.goodsName ?: ""
                    binding.rightTv.text = CommonUtils.formatNumber(bean.firstNumber) + (bean.unit ?: "")
                    binding.subtitleView.text = bean.goodsSpecification ?: ""
                    binding.subtitleView.setTextColor(ContextCompat.getColor(context, R.color.color_7D848C))
                    // Only this branch fills the time view and leaves it visible. It puts just the
                    // name after the create time, with no phone fallback.
                    binding.time.text = (bean.createTime ?: "") + " " + (bean.name ?: "")
                    binding.status.isVisible = false
                    binding.checkCommodity.isVisible = false
                }else if (numberMode){
                    binding.root.setPadding(0, 0, 0, 0)
                    binding.line.isVisible = true
                    binding.statusView.text = bean.goodsName ?: ""
                    binding.subtitleView.text = bean.goodsSpecification ?: ""
                    binding.rightTv.text = CommonUtils.formatNumber(bean.number) + (bean.unit ?: "")
                    binding.time.isVisible = false
                    binding.checkCommodity.isVisible = false
                    binding.status.isVisible = false
                }
            }
        }
    }

    /**
     * Java entry for [submitList]: null entries are dropped and a null list shows no rows.
     */
    fun setList(list: List<RefreshBean?>?) {
        submitList(list?.filterNotNull() ?: emptyList())
    }
}
