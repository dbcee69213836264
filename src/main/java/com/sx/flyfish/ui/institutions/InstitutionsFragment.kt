/*
 * Binds frag_institutions to InstitutionsVM; its initData is empty, so it adds nothing beyond what
 * the base fragment does.
 */
package com.sx.flyfish.ui.institutions

import com.evterio.mvvmlibs.base.DataBindingBaseFragment
import com.sx.flyfish.R
import com.sx.flyfish.databinding.FragInstitutionsBinding

class InstitutionsFragment :
    DataBindingBaseFragment<FragInstitutionsBinding, InstitutionsVM>(R.layout.frag_institutions) {
    override fun initData() {

    }

}
