/*
 * Base for fragments that inflate a layout named by the subclass and print every lifecycle
 * callback to standard output. Each line is tagged with the class name and the instance hash, so
 * two instances of the same fragment can be told apart in the log. Subclasses supply only
 * layoutRes. They may override onCreateView to inflate their own way and still call super just for
 * the log line.
 */
package com.belvitra.vogacloset.view

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.annotation.LayoutRes
import androidx.fragment.app.Fragment

@SuppressLint("UnsafeOptInUsageError")
abstract class BaseFragment : Fragment() {

    /**
     * This must be a valid layout resource id before onCreateView runs, because that is where it
     * is read.
     */
    @get:LayoutRes
    abstract val layoutRes: Int
    open var screenName: String = "Base Fragment"

    override fun onAttach(context: Context) {
        println("🥰 ${javaClass.simpleName} #${hashCode()} onAttach()")
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        println("😀 ${javaClass.simpleName} #${hashCode()} onCreate()")
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        println("🤣 ${javaClass.simpleName} #${hashCode()} onCreateView()")
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself. Passing true would attach the view twice.
        return inflater.inflate(layoutRes, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        println("🤩 ${javaClass.simpleName} #${hashCode()} onViewCreated()")
        super.onViewCreated(view, savedInstanceState)
    }

    override fun onDestroyView() {
        println("🥵 ${javaClass.simpleName} #${hashCode()} onDestroyView()")
        super.onDestroyView()
    }

    override fun onDestroy() {
        println("🥶 ${javaClass.simpleName} #${hashCode()} onDestroy()")
        super.onDestroy()
    }

    override fun onDetach() {
        println("💀 ${javaClass.simpleName} #${hashCode()} onDetach()")
        super.onDetach()
    }

    override fun onResume() {
        println("🎃 ${javaClass.simpleName} #${hashCode()} onResume()")
        super.onResume()
    }

    override fun onPause() {
        println("😱 ${javaClass.simpleName} #${hashCode()} onPause()")
        super.onPause()
    }

}
