/*
 * Shows a list of Section rows, choosing a holder type per row through
 * ViewHolderProvider.findSectionViewType. On bind, each holder gets a fresh view model, an
 * observer that redraws it, and then the section data. setSections either replaces the list or,
 * for a page, swaps the last row for the new items. navigationListener and onViewMoreClickListener
 * are lateinit and read during binding, so both must be set before any row of a type that uses
 * them is bound, or an UninitializedPropertyAccessException is thrown. Types with no case get an
 * empty View that binding leaves alone.
 */
package homework.adapter

import android.app.Application
import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView

import achieve.viewholder.ExpandableView
import achieve.viewholder.SimpleViewHolder
import achieve.viewholder.ViewMoreViewHolder

import app.databinding6.SingleTextBinding3 as LayoutViewMoreBinding
import homesections.HomeSectionViewModel
import app.homework.section.SearchSectionViewHolder
import app.section.SectionStore
import app.section.card.SearchSectionCard
import gridsection.GridSectionViewModel
import sections.SearchCardViewHolder
import cards.CardsSearchCardViewHolder
import grid.SectionsSearchCardViewHolder
import sectionview.SearchSectionAdapter
import app.practice.PracticeViewModel2
import homework.holders.SectionCardHolder
import contentsection.ContentSectionViewModel
import summary.SummaryViewModel
import review.ReviewViewHolder

import com.zalnonia.jioembibe.common.domain.model.Section
import com.zalnonia.jioembibe.stylekit.viewholder.provider.ViewHolderProvider

import appcontext.AppContextHolder

import app.webbridge.NavigationListener

import app.util2.setSafeOnClickListener

class SectionAdapter(context: Context) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Takes the caller's list by reference when not paginating, so later addAll calls mutate that
     * same list object.
     */
    var dataList: MutableList<Section> = mutableListOf()
    /**
     * Used in onCreateViewHolder to inflate the view-more row and to build empty placeholder
     * views.
     */
    lateinit var context: Context
    init {
        this.context = context
    }

    lateinit var navigationListener: NavigationListener

    lateinit var onViewMoreClickListener: ExpandableView

    /**
     * pagination false replaces the list and redraws everything. pagination true with an empty
     * page changes nothing, and the last row is kept.
     */
    fun setSections(data: MutableList<Section>, pagination: Boolean) {
        if (!pagination) {
            Log.e(SectionAdapter::class.java.simpleName, "setData()")
            dataList = data
            notifyDataSetChanged()
        } else {
            if (data.size > 0) {
                Log.e(SectionAdapter::class.java.simpleName, "updateData()")
                // The current last row is dropped before the page is appended, so dataList must
                // not be empty here. Example: 5 rows plus a 3-item page gives 4 + 3 = 7 rows, with
                // lastItemPosition 4: row 4 is removed and the page inserted from row 4.
                dataList.remove(dataList[dataList.size - 1])
                val lastItemPosition = dataList.size
                notifyItemRemoved(lastItemPosition)
                dataList.addAll(data)
                notifyItemRangeInserted(lastItemPosition, data.size)
            }
        }
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    /**
     * The numbers returned here choose both the holder class in onCreateViewHolder and the branch
     * in onBindViewHolder, so the two when blocks must list the same types.
     */
    override fun getItemViewType(position: Int): Int {
        val section: Section = dataList[position]
        return ViewHolderProvider.findSectionViewType(section)
    }

    override fun onBindViewHolder(
            holder: RecyclerView.ViewHolder,
            position: Int
    ) {
        val data = dataList[position]

        Log.e(SectionAdapter::class.java.simpleName, "" + ViewHolderProvider.findSectionViewType(data))
        // itemViewType is the type the holder was created for, which matches getItemViewType for
        // this position. A holder of an unlisted type falls through with nothing bound.
        when (holder.itemViewType) {

            // Each branch follows the same pattern: copy the listener, build a new view model from
            // the Application in AppContextHolder, and observe it with the holder as lifecycle
            // owner. It then feeds in the section. The observer ignores the emitted value and
            // redraws from the data captured at bind time.
            2 -> {
                (holder as SearchSectionViewHolder).apply {
                    this.navigationListener = this@SectionAdapter.navigationListener
                    expandListener = null
                    viewModel = SummaryViewModel(AppContextHolder.getInstance().context as Application)
                    viewModel.sectionsLiveData.observe(this, Observer {
                        setData(data.section, data.sectionName, null)
                    })

                    viewModel.setSectionData(data)


                }

            }


            // Shares its holder class with type 2, with the same steps except that expandListener
            // is cleared after the observer is registered.
            19 -> {
                (holder as SearchSectionViewHolder).apply {
                    this.navigationListener = this@SectionAdapter.navigationListener
                    viewModel = SummaryViewModel(AppContextHolder.getInstance().context as Application)
                    viewModel.sectionsLiveData.observe(this, Observer {
                        setData(data.section, data.sectionName, null)
                    })
                    expandListener = null

                    viewModel.setSectionData(data)


                }


            }


            // Observes HomeSectionViewModel.dataSource instead of sectionsLiveData.
            1 -> {
                (holder as CardsSearchCardViewHolder).apply {
                    this.navigationListener = this@SectionAdapter.navigationListener
                    viewModel = HomeSectionViewModel(AppContextHolder.getInstance().context as Application)
                    viewModel.dataSource.observe(this, Observer {
                        setData(data.section, data.sectionName, null)
                    })
                    expandListener = null

                    viewModel.setSectionData(data)


                }

            }

            // Uses the same view model and redraw call as type 1, but on a SearchSectionCard
            // holder.
            22 -> {
                (holder as SearchSectionCard).apply {
                    this.navigationListener = this@SectionAdapter.navigationListener
                    viewModel = HomeSectionViewModel(AppContextHolder.getInstance().context as Application)
                    viewModel.dataSource.observe(this, Observer {
                        setData(data.section, data.sectionName, null)
                    })
                    expandListener = null

                    viewModel.setSectionData(data)

                }


            }

            // Uses SectionStore as its view model.
            13 -> {
                (holder as SearchCardViewHolder).apply {
                    this.navigationListener = this@SectionAdapter.navigationListener
                    viewModel = SectionStore(AppContextHolder.getInstance().context as Application)
                    viewModel.dataSource.observe(this, Observer {
                        setData(data.section, data.sectionName, null)
                    })
                    expandListener = null

                    viewModel.setSectionData(data)
                }

            }


            // Types 9 and 23 get separate creation cases but bind identically.
            9, 23 -> {
                (holder as ReviewViewHolder).apply {
                    this.navigationListener = this@SectionAdapter.navigationListener
                    viewModel = ContentSectionViewModel(AppContextHolder.getInstance().context as Application)
                    viewModel.dataSource.observe(this, Observer {
                        setData(data.section, data.sectionName, null)
                    })
                    expandListener = null

                    viewModel.setSectionData(data)


                }

            }

            // Unlike the other branches, this one redraws with the whole Section through bindView,
            // not with its section and name.
            11 -> {
                (holder as SectionCardHolder).apply {
                    this.navigationListener = this@SectionAdapter.navigationListener
                    viewModel = PracticeViewModel2(AppContextHolder.getInstance().context as Application)
                    viewModel.dataSource.observe(this, Observer {
                        bindView(data)
                    })

                    expandListener = null
                    viewModel.setSectionData(data)


                }

            }

            // The section name is passed as a String via toString to updateData.
            24 -> {
                (holder as SectionsSearchCardViewHolder).apply {

                    this.navigationListener = this@SectionAdapter.navigationListener
                    viewModel = GridSectionViewModel(AppContextHolder.getInstance().context as Application)
                    viewModel.dataSource.observe(this, Observer {
                        updateData(data.section, data.sectionName.toString())
                    })
                    expandListener = null

                    viewModel.setSectionData(data)

                }


            }



            // Sets the height ratio and spacing before the view model is attached. The observer
            // redraws with only the section name.
            20 -> {
                (holder as SearchSectionAdapter).apply {

                    this.navigationListener = this@SectionAdapter.navigationListener
                    setItemHeightRatio("")
                    setSpacing(2)
                    setSpacing(1)
                    viewModel = PracticeViewModel2(AppContextHolder.getInstance().context as Application)
                    viewModel.dataSource.observe(this, Observer {
                        rebind(data.sectionName)
                    })
                    expandListener = null
                    viewModel.setSectionData(data)
                }

            }

            // This row has no view model. Its click on the results text calls showMore, which uses
            // the onViewMoreClickListener stored on the holder.
            21 -> {
                (holder as ViewMoreViewHolder).apply {
                    this.holder = this@SectionAdapter.onViewMoreClickListener
                    layoutViewMoreBinding.viewMoreResultsTV.setSafeOnClickListener {
                        showMore()
                    }

                }

            }

        }

    }


    /**
     * Types 2 and 19 share one holder class, as do 9 and 23.
     */
    override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
    ): RecyclerView.ViewHolder {
        return when (viewType) {
            2, 19 -> SearchSectionViewHolder(parent)
            22 -> SearchSectionCard(parent)
            1 -> CardsSearchCardViewHolder(parent)
            13 -> SearchCardViewHolder(parent)
            9 -> ReviewViewHolder(parent)
            23 -> ReviewViewHolder(parent)
            11 -> SectionCardHolder(parent)
            20 -> SearchSectionAdapter(parent)
            24 -> SectionsSearchCardViewHolder(parent)
            21 -> {
                // Inflates with the context passed to the constructor rather than parent.context.
                val binding = LayoutViewMoreBinding.inflate(LayoutInflater.from(context), parent, false)
                ViewMoreViewHolder(binding)
            }
            -1 -> {
                val view = View(context)
                SimpleViewHolder(view)
            }
            else -> {
                val view = View(context)
                SimpleViewHolder(view)
            }
        }
    }


}
