/*
 * Edits one goods: the id comes from the intent extra, a detail request fills the sale-way view,
 * and type and warehouse choices come back from chooser screens as EventBus events. goodsId is
 * read in initView and used in initData, so initView has to run before initData. selectedKey links
 * the sale way whose unit tag was tapped to both the unit dialog and onUnitsChosen.
 * pendingSpecEvent holds a removal request between the EventBus event and the view model's check
 * result.
 */
package com.lanmetor.warehouse.ui.commodity

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import app.callback.UnitListCallback
import app.callback.ClickDispatcher
import observer.ObserverDispatcher
import observer.ObserverRouter
import com.lanmetor.warehouse.R
import com.lanmetor.warehouse.base.BaseActivity
import com.lanmetor.warehouse.dialog.CommodityUnitDialog
import com.lanmetor.warehouse.entity.CommodityTypeBean
import com.lanmetor.warehouse.entity.CommodityUnit
import com.lanmetor.warehouse.entity.StoreItemBean
import app.binding.CommodityListBinding
import app.warehouse.model.CheckRemoveEvent
import app.warehouse.model.CommodityTypeHolder
import app.warehouse.model.StoreItemList
import app.warehouse.model.TagHolder
import util.setOnSingleClickListener
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.widget.CommonUtils.parseHtml
import app.viewmodel.GoodsDetailJob
import app.viewmodel.GoodsViewModel
import app.viewmodel.checkRemove
import app.viewmodel.getGoodsUnit
import com.lanmetor.appcore.entity.RequestState
import com.lanmetor.warehouse.ui.warehouse.ChooseWareActivity

/**
 * 商品列表
 *  1. 添加商品
 *  2. 编辑商品
 */
class CommodityListActivity : BaseActivity<CommodityListBinding>() , UnitListCallback {

    /**
     * The ListType values are the type argument of startTypeChooseActivity: 0 opens the commodity
     * type chooser and 1 opens the warehouse chooser.
     */
    companion object{

        /**
         *  未传入商品id时的默认值
         */
        private const val EMPTY_GOODS_ID = -1

        /** Kinds of list startTypeChooseActivity opens. */
        private object Constants { object ListType { const val COMMODITY_TYPE = 0; const val VISIBLE_WAREHOUSE = 1 } }

    }

    val viewModel by viewModel<GoodsViewModel>()

    /**
     * Stays null until initView reads the intent; after that it is the extra, or -1 when the extra
     * is absent.
     */
    private var goodsId: Int? = null

    /**
     * A detail emission sets this false, and a finished request resets it to true. The sale-way
     * view is therefore marked ready only when a goods detail was emitted since the last finished
     * request.
     */
    @JvmField
    var firstLaunch = true

    /**
     * This is false while no detail is loaded, and true only when the loaded detail's source
     * equals 1.
     */
    val isSelfSourced: Boolean
        get() = viewModel.goodsDetail.value?.source == 1

    /**
     *  上一次选择的是哪种销售类型
     */
    private var selectedKey:String? = null

    /**
     *  父级分类,第一级分类
     */
    var selectedType:CommodityTypeBean? = null

    /**
     *  所属分类
     */
    var selectedTypeChildren:ArrayList<CommodityTypeBean>? = null

    /**
     *  已经被选择的仓库
     */
    var selectedWarehouses:ArrayList<StoreItemBean>? = null

    /**
     *  待删除的规格
     */
    private var pendingSpecEvent : CheckRemoveEvent? = null

    override fun createBinding(): CommodityListBinding = CommodityListBinding.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The check is needed because EventBus throws when the same subscriber is registered
        // twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    override fun initData() {
        observeViewModel(viewModel)

        // Each new unit list opens the dialog, with the units already chosen for the current
        // selectedKey pre-marked.
        viewModel.unitList.observe(this) { units ->
            showUnitDialog(units, binding?.saleWayView?.getUnitsByTag(selectedKey))
        }

        viewModel.requestState.observe(this) { state ->
            if(state != null && state != RequestState.Loading){ // 请求完成
                binding?.saleWayView?.isLayoutReady = !firstLaunch
                firstLaunch = true
            }
        }

        viewModel.goodsDetail.observe(this) { bean ->
            firstLaunch = false
            binding?.saleWayView?.setGoodsUnits(bean?.goodsSells)
        }
        viewModel.goodsDetail.observe(this, ObserverRouter(this, 9))
        viewModel.requestState.observe(this, ObserverDispatcher(this, 4))

        // This is set before any request, so the view model has the edited id, which may be null
        // or -1.
        viewModel.editingId = goodsId

        // hasGoodsId is true for null and for any id except -1. A null id still sends no request,
        // because the let below skips it.
        if(hasGoodsId()){
            goodsId?.toInt()?.let { gid ->
                viewModel.request(true) { GoodsDetailJob(viewModel, gid)() }
            }
        }

        // Removal goes ahead only when the check names nothing that cannot be deleted. The stored
        // event is then applied to every sale way.
        viewModel.removeSpecificationEvent.observe(this) { delete ->
            if(delete != null && delete.noDeleteNames.isNullOrEmpty()){
                pendingSpecEvent?.let { event ->
                    binding?.saleWayView?.saleWays?.values?.forEach { it.removeFormatsByIds(event) }
                }
            }
        }

    }


    override fun initView(){

        intent?.let {
            // A missing extra gives EMPTY_GOODS_ID, which means a new goods is being added.
            goodsId = it.getIntExtra("key_extra",EMPTY_GOODS_ID)
        }

        binding?.apply {

            nameTitle.text = parseHtml(getString(R.string.str_commodity_name))

            typeTitle.text = parseHtml(getString(R.string.str_type_name))

            warehouseTitle.text = parseHtml(getString(R.string.str_sync_ware_house))

            nameEt.addTextChangedListener(object :TextWatcher{
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    // The clear button is visible only while the name field holds text.
                    nameTxtClear.visibility = if (s?.toString().isNullOrEmpty()) View.GONE else View.VISIBLE
                }

                override fun afterTextChanged(s: Editable?) {

                }

            })

            nameTxtClear.setOnSingleClickListener {
                nameEt.setText("")
            }

            typeEt.setOnSingleClickListener {
                if(viewModel.isLoading.value == true){ // 当前页面非发起请求的页面,不能继续点击
                    return@setOnSingleClickListener
                }
                startTypeChooseActivity(selectedTypeChildren, Constants.ListType.COMMODITY_TYPE)
            }
            // The chooser opens on the type chosen so far; a saved goods keeps its type (ClickActionListener case 16).
            typeEt.setOnSingleClickListener(app.adapter.ClickActionListener(this@CommodityListActivity, 16)::onClick)

            warehouseEt.setOnClickListener {
                if(viewModel.isLoading.value == true){ // 当前页面非发起请求的页面,不能继续点击
                    return@setOnClickListener
                }
                startTypeChooseActivity(selectedWarehouses, Constants.ListType.VISIBLE_WAREHOUSE)
            }
            // The warehouses of a goods taken from the platform stay as they are (ClickRouter case 15).
            warehouseEt.setOnClickListener(app.callback.ClickRouter(this@CommodityListActivity, 15))

            bottomConfirm.setOnConfirmListener(ClickDispatcher(this@CommodityListActivity, this, 2))
        }
    }

    /**
     * The type selection is rebuilt from scratch each time: the parent comes first, then each
     * ticked child, and the field joins them with '/'. For example, parent A with ticked children
     * B and C shows A/B/C. A null type leaves the list empty and the text unchanged.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun typeBeans(event: CommodityTypeHolder){
        val ids = arrayListOf<CommodityTypeBean>()
        selectedTypeChildren = ids
        event.commodityType?.let {
            selectedType = it
            ids.add(it)
            var names = it.typeName
            it.goodsTypeChildList?.forEach { cat ->
                if(cat?.userChoose == true){
                    selectedTypeChildren?.add(cat)
                    names+="/${cat.typeName}"
                }
            }
            binding?.typeEt?.text = names
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun unitChoose(holder: TagHolder?){
        // A null holder keeps the previous key, so the dialog reopens for the last sale way.
        if(holder != null){
            selectedKey = holder.tag
        }
        // With no cached units, getGoodsUnit fetches them and the unitList observer opens the
        // dialog. Otherwise the dialog opens at once.
        if(viewModel.unitList.value.isNullOrEmpty()){ // 当前页面数据暂时还未从服务器获取到
            viewModel.getGoodsUnit()
        }else{ // 数据已存在,直接展开
            viewModel.unitList.value?.let {
                showUnitDialog(it, binding?.saleWayView?.getUnitsByTag(selectedKey))
            }
        }
    }
    /**
     *  更新商品单位到商品行情里面
     */
    override fun onUnitsChosen(units: List<CommodityUnit?>?) {
        // Nothing happens when no key is set or no sale way has that key. Null units are dropped
        // before the update.
        binding?.saleWayView?.let { saleWay ->
            selectedKey?.let { key ->
                saleWay.saleWays[key]?.updateUnits(units.orEmpty().filterNotNull(),true)
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun wareHouseChoose(event: StoreItemList){
        // Only a count of 2 replaces the selection; any other count just redraws the names of the
        // current selection.
        if(event.count == 2){
            selectedWarehouses = arrayListOf()
            selectedWarehouses?.addAll(event.items)
        }
        // Names are joined with a full-width comma, so warehouses A and B show as A，B; a null
        // first name becomes an empty string.
        var warehouses = ""
        selectedWarehouses?.forEach { bean ->
            warehouses = if(warehouses.isEmpty()){
                bean.warehouseName ?: ""
            }else{
                "$warehouses，${bean.warehouseName}"
            }
        }
        binding?.warehouseEt?.text = warehouses
    }

    /**
     *  删除商品规格
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun removeSpecification(event: CheckRemoveEvent){
        // The event is kept so the removeSpecificationEvent observer knows which specifications to
        // drop once the check answers.
        pendingSpecEvent = event
        viewModel.request(true) { viewModel.checkRemove(event.specifications) }
    }

    /**
     *  默认单位为第一个 selectedIndex = 0
     *  如果存在已经选择的销售方式的商品，则进行内容赋值
     */
    private fun showUnitDialog(units:List<CommodityUnit?>,chosenUnits:List<CommodityUnit>?){
        // Every unit is first reset to index 0, then takes the selectedIndex of the chosen unit
        // with the same id. For example, chosen unit 5 at index 2 sets unit 5 to 2 and leaves the
        // rest at 0. The passed unit objects themselves are changed.
        units.forEach { unit->
            unit?.selectedIndex = 0
            chosenUnits?.forEach { chosen->
                if(unit?.id == chosen.id){
                    unit?.selectedIndex = chosen.selectedIndex
                }
            }
        }
        // The activity acts as the dialog's listener, so the user's choice comes back through
        // onUnitsChosen.
        CommodityUnitDialog.newInstance(units).apply {
            listener = this@CommodityListActivity
        }.show(supportFragmentManager,"CommodityUnitDialog")
    }

    /**
     *  判断参数 goodsId 是否存在
     */
    fun hasGoodsId() = goodsId == null || goodsId != EMPTY_GOODS_ID

    /**
     *  打开分类或仓库选择页; 选择结果经 EventBus 回到 typeBeans / wareHouseChoose
     */
    private fun startTypeChooseActivity(selected: ArrayList<*>?, type: Int) {
        when (type) {
            Constants.ListType.COMMODITY_TYPE -> startActivity(Intent(this, ChooseCommodityTypeActivity::class.java))
            // Count 2 marks the result that wareHouseChoose takes as the new selection.
            Constants.ListType.VISIBLE_WAREHOUSE -> ChooseWareActivity.start(this, 2)
        }
    }

}
