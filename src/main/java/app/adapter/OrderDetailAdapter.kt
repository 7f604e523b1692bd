/*
 * Lists order lines whose first-unit quantity the user can edit, keeping the bean and a derived
 * second-unit total in step. Each bind fills the row from the bean, then attaches one TextWatcher
 * to the quantity field. awaitFirstWatchers remembers that watcher for each EditText so the next
 * bind of the recycled view removes it first. photosByItem is a public map keyed by position, and
 * each row's photo picker gets a PictureResultCallback built from this adapter and the position.
 */
package app.adapter

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import app.adapter2.BaseListAdapter
import app.adapter2.BindingViewHolder
import app.binding.OrderDetailItemBinding
import util.formatNumber
import com.luck.picture.lib.entity.LocalMedia
import com.lanmetor.warehouse.entity.OrderDetailBean
import java.math.BigDecimal
import java.util.WeakHashMap

class OrderDetailAdapter(context: Context) : BaseListAdapter<OrderDetailBean>(
    context
) {
    /**
     * Keys are adapter positions, so entries follow positions rather than items.
     */
    val photosByItem: HashMap<Int, MutableList<LocalMedia>> = HashMap()

    /**
     * Weak keys let discarded row views drop out without explicit removal.
     */
    private val awaitFirstWatchers: WeakHashMap<View, TextWatcher> = WeakHashMap()

    override fun createBinding(parent: ViewGroup): ViewBinding {
        return OrderDetailItemBinding.inflate(LayoutInflater.from(context), parent, false)
    }

    /**
     * The old watcher is removed before setText below; otherwise setText would fire it and write
     * the new text into the bean at the view's previous position.
     */
    override fun bindItem(holder: BindingViewHolder<*>, bean: OrderDetailBean?, position: Int) {
        (holder.binding as OrderDetailItemBinding).awaitFirstText.let { editText ->
            awaitFirstWatchers.remove(editText)?.let { editText.removeTextChangedListener(it) }
        }
        bean?.let {
            val binding = holder.binding as OrderDetailItemBinding
            binding.nameText.text = it.goodsName.orEmpty()
            binding.specText.text = it.goodsSpecification.orEmpty()
            val unitText = it.secondUnit.orEmpty()
            binding.info.text = it.secondNumber.formatNumber() + unitText
            // The info line is hidden when there is no second unit.
            binding.info.visibility = if (unitText.isNotEmpty()) View.VISIBLE else View.GONE
            binding.unitText.text = it.unit.orEmpty()
            binding.awaitFirstText.setText(it.awaitFirstNumber.formatNumber())
            // The derived total is the first-unit quantity times secondNumber, computed as doubles
            // and wrapped in BigDecimal from its string. For example, 3 and 12 give "36" plus the
            // unit. A null quantity yields null, and a null secondNumber counts as 0.
            binding.info.text = (it.awaitFirstNumber?.let { firstCount ->
                BigDecimal((firstCount.toDouble() * (it.secondNumber?.toDouble() ?: 0.0)).toString())
            }).formatNumber() + unitText
            binding.photoPicker.listener = PictureResultCallback(this@OrderDetailAdapter, position)


        }
        // This runs even when bean is null, so every bound row gets a watcher.
        val binding = holder.binding as OrderDetailItemBinding
        val watcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // Empty or non-numeric input becomes null, which clears the quantity in the bean.
                val newValue = s?.toString()?.toBigDecimalOrNull()
                // The position is captured at bind time, and getItem is read on each edit, so
                // writes go to whatever item sits at that index now.
                getItem(position)?.awaitFirstNumber = newValue
                val secondUnitText = getItem(position)?.secondUnit.orEmpty()
                binding.info.text = (getItem(position)?.awaitFirstNumber?.let { firstCount ->
                    BigDecimal((firstCount.toDouble() * (getItem(position)?.secondNumber?.toDouble() ?: 0.0)).toString())
                }).formatNumber() + secondUnitText
            }
        }
        binding.awaitFirstText.addTextChangedListener(watcher)
        // The watcher is recorded so the next bind of this view can detach it.
        awaitFirstWatchers[binding.awaitFirstText] = watcher
    }
}
