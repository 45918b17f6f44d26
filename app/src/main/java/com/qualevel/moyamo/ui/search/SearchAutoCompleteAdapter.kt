/*
 * Shows search autocomplete suggestions in a RecyclerView. addItems stores the typed word and a
 * copy of the suggestions, then redraws every row. onBindViewHolder stamps each entity with its
 * row position and the click listener before bind fills the row's views. Exceptions in binding are
 * passed to ThrowStack's log instead of being thrown.
 */
package com.qualevel.moyamo.ui.search

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.qualevel.moyamo.data.model.entities.SearchWordEntity
import com.qualevel.moyamo.databinding.ItemAutoCompleteBinding
import com.qualevel.moyamo.util.ThrowStack
import com.qualevel.moyamo.util.common.GenericAdapter2

class SearchAutoCompleteAdapter(var context : Context) : RecyclerView.Adapter<SearchAutoCompleteAdapter.SearchAutoCompleteViewHolder>()
{
    var items = ArrayList<SearchWordEntity>()
    var searchWord=""

    private var onListItemViewClickListener: GenericAdapter2.OnListItemViewClickListener2? = null
    fun addItems(items : List<SearchWordEntity>, word : String)
    {
        searchWord=word
        // The given list's elements are copied into a new ArrayList, so later changes to the
        // caller's list do not reach the adapter.
        this.items= arrayListOf()
        this.items.addAll(items)
        notifyDataSetChanged()
    }

    inner class SearchAutoCompleteViewHolder(val binding: ItemAutoCompleteBinding) : RecyclerView.ViewHolder(binding.root)
    {
        fun bind(data : SearchWordEntity)
        {
            try {
                binding.data=data

                // Words starting with the search word show that prefix in a separate view
                val index=data.word.indexOf(searchWord)
                // With searchWord "ap", "apple" gives index 0: tvAutoColor shows "ap" and
                // tvAutoDefault "ple". "grape" gives index 2 and shows whole. An empty searchWord
                // gives index 0, so the prefix view gets "" and the rest is the full word.
                if(index!=-1) {
                    if(index == 0) {
                        binding.tvAutoColor.text=searchWord
                        val replaceWord = data.word.removePrefix(searchWord)
                        binding.tvAutoDefault.text=replaceWord
                    } else binding.tvAutoDefault.text=data.word
                } else binding.tvAutoDefault.text=data.word

            }catch (e: Exception) {
                val throwStack = ThrowStack()
                throwStack.throwStackLog(e.stackTrace)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SearchAutoCompleteAdapter.SearchAutoCompleteViewHolder
    {
        val binding= ItemAutoCompleteBinding.inflate(LayoutInflater.from(parent.context),parent,false)
        return SearchAutoCompleteViewHolder(binding)
    }

    override fun onBindViewHolder(holder: SearchAutoCompleteViewHolder, position: Int)
    {
        if (position != RecyclerView.NO_POSITION) {
            try {
                val data = items[position]
                // The entity carries its own row index alongside the listener stamped onto it.
                data.adapterPosition = position
                // If no listener is set, the entity keeps whatever listener it already held.
                if (onListItemViewClickListener != null) data.onListItemViewClickListener =
                    onListItemViewClickListener!!
                holder.bind(data)

            } catch (e: Exception) {
                val throwStack = ThrowStack()
                throwStack.throwStackLog(e.stackTrace)
            }
        }
    }

    override fun getItemCount(): Int {return items.size}

    /**
     * The listener reaches entities only when they are bound, so rows already bound before this
     * call do not get it.
     */
    fun setOnListItemViewClickListener(onListItemViewClickListener: GenericAdapter2.OnListItemViewClickListener2)
    {
        this.onListItemViewClickListener = onListItemViewClickListener
    }

}
