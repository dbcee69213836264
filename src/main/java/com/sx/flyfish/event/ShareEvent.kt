/*
 * Carries one nullable transaction string and no other data.
 */
package com.sx.flyfish.event

class ShareEvent(val transaction: String?)
