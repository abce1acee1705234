/*
 * Lets the user enter a scene name and enables Next only while the name fits an allowed pattern.
 * The fragment is its own InputFilter and TextWatcher on the name field: filter drops blank input
 * into an empty field, and onTextChanged copies each edit into sceneName and rechecks the pattern.
 * sceneName is the shared state, seeded from the scene argument or saved state, saved on rotation,
 * and trimmed into the scene when Next calls back to the host activity.
 */
package com.caldeto.tc2.scenes.view

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.Spanned
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import com.adssecurity.adsaniware.R
import com.caldeto.tc2.core.view.BaseFragment
import com.caldeto.tc2.scenes.data.model.Scene
import scene.view.ActionView as ISceneFragmentCallback
import app.scene.SceneDataBinder as SceneNameHelper

class SceneNameFragment : BaseFragment(), TextWatcher, InputFilter{
    var sceneNameHelper = SceneNameHelper()

    private var scene: Scene? = null
    private var sceneName: String? = null
    private var nameEditText: EditText? = null
    @JvmField var nextButton: Button? = null

    private var callback: ISceneFragmentCallback? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        try {
            // Casts the activity rather than the context, and rethrows a failed cast with a
            // message naming the activity.
            callback = activity as ISceneFragmentCallback
        } catch (e: ClassCastException) {
            throw ClassCastException(activity.toString() + " must implement ISceneFragmentCallback")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_scene_name, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        scene = arguments?.getParcelable("scene")
        // Reason for this variable is to use it in device rotation and thereby we can restore the user entered value
        sceneName = scene?.name

        if (savedInstanceState != null) {
            // A saved value replaces the scene's name, even when the saved value is null.
            sceneName = savedInstanceState.getString("scene_name")
        }


        // Next button
        nextButton = view.findViewById(R.id.scene_next_button)
        sceneName?.let {
            // The pattern takes one run of 1 to 15 allowed characters, optionally followed by a
            // single whitespace and 1 to 15 more, where spaces are allowed too; the name is not
            // trimmed here, so a restored "Home " disables Next while "My Scene" enables it. A
            // null name leaves the button as the layout set it.
            nextButton?.isEnabled = it.matches(Regex("^[-a-zA-Z0-9?!@#$%^*=+_]{1,15}+(\\s[-a-zA-Z0-9?!@#$%^*=+_ ]{1,15}+)?$"))
        }
        /*
        Setting onClickListener for below views
        1. Next button
         */
        nextButton?.setOnClickListener { scene?.name = sceneName?.trim(); callback?.onRetry() }


        nameEditText = view.findViewById(R.id.scene_name_edit_text)
        // The text is set before the filters and watcher are attached, so the initial name passes
        // through neither, which is why the button state is computed above.
        sceneName?.let {
            nameEditText?.setText(it)
        }

        nameEditText?.apply {
            // The length filter caps the field at 15 characters, so the optional second part of
            // the pattern can never reach its own 15-character limit.
            filters = arrayOf<InputFilter>(this@SceneNameFragment, InputFilter.LengthFilter(15))
            addTextChangedListener(this@SceneNameFragment)
        }


    }

    // Rejects whitespace-only input while the field is still empty
    override fun filter(
        source: CharSequence?,
        sourceInclusiveStartIndex: Int,
        sourceExclusiveEndIndex: Int,
        dest: Spanned?,
        destInclusiveStartIndex: Int,
        destExclusiveEndIndex: Int
    ): CharSequence? {
        // The check looks at the whole field, not the insertion point, so once any text exists a
        // space can be typed anywhere, even in front.
        return if (nameEditText!!.text.isEmpty() && source.toString().isBlank()) {
            ""
        } else {
            source!!
        }
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        val name = s.toString()
        sceneName = name
        // The raw text is kept for saving, but trailing whitespace is ignored for the check, so
        // "Home " still enables Next.
        nextButton?.isEnabled = name.trimEnd().toString()
            .matches(Regex("^[-a-zA-Z0-9?!@#$%^*=+_]{1,15}+(\\s[-a-zA-Z0-9?!@#$%^*=+_ ]{1,15}+)?$"))
    }


    override fun onSaveInstanceState(outState: Bundle) {
        // Written under the same key that onViewCreated reads back.
        outState.putString("scene_name", sceneName)
        super.onSaveInstanceState(outState)
    }

    override fun afterTextChanged(s: Editable?) {}

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    companion object {
        const val defaultValue = 0
    }
}
