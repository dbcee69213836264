/*
 * Declares a module-internal lambda that takes no arguments and does nothing, returning Unit.
 */
package com.sx.flyfish.ui.user

internal val noOpAction = {

}
