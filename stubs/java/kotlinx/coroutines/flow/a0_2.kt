/* Stands for kotlinx.coroutines.flow.Flow (minified) as cachedIn returns it: a flow of PagingData handed on to the real one. */
package kotlinx.coroutines.flow

import androidx.paging.PagingData

class a0_2<T : Any>(flow: Flow<PagingData<T>>) : Flow<PagingData<T>> by flow
