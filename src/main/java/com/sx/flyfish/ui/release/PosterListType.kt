/*
 * Gson type token that carries the full generic type List<PosterDto> for deserializing poster
 * lists.
 */
package com.sx.flyfish.ui.release

import com.google.gson.reflect.TypeToken
import com.sx.flyfish.repos.data.dto.PosterDto

class PosterListType : TypeToken<List<PosterDto>>()
