package api.audit;

import com.zalnonia.jioembibe.common.domain.model.PostEmTapResponse;
import com.zalnonia.jioembibe.common.domain.network.EmTapEventRequestBody;

import kotlin.coroutines.Continuation;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * {@link EmTapApi} posts audit events to EmTap.
 */
public interface EmTapApi
{
	/**
	 * Posts an event to the EmTap audit endpoint.
	 *
	 * @param anEventData
	 * 		the event to send
	 *
	 *
	 * @return a {@link Response} containing the {@link PostEmTapResponse}
	 *
	 *
	 * @see EmTapEventRequestBody
	 */
	@POST ( "emtap-audit-system/audit/event" )
	Object postEvent(@Body EmTapEventRequestBody anEventData, Continuation<? super Response<PostEmTapResponse>> continuation );
}
