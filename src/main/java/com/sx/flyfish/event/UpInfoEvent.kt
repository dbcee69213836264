/*
 * Empty class with no fields; only its type carries meaning.
 */
package com.sx.flyfish.event

class UpInfoEvent
