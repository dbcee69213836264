package com.sx.flyfish.event

class ShareEvent {
}
