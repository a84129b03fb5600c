// Posts the events of the page's controls to the server and swaps in the page that comes back.
// A click on an element with data-event posts that event for its data-ctrl control (with
// data-value); a changed input with data-ctrl posts "setvalue" with its new value.
(function () {
  function post(params) {
    var page = document.getElementById('mro-page');
    var body = Object.keys(params).map(function (k) {
      return encodeURIComponent(k) + '=' + encodeURIComponent(params[k] == null ? '' : params[k]);
    }).join('&');
    var xhr = new XMLHttpRequest();
    xhr.open('POST', page.getAttribute('data-url'));
    xhr.setRequestHeader('Content-Type', 'application/x-www-form-urlencoded');
    xhr.setRequestHeader('X-Requested-With', 'XMLHttpRequest');
    xhr.responseType = 'arraybuffer';
    xhr.onload = function () {
      var to = xhr.getResponseHeader('X-Mro-Location');
      if (to) { window.location = to; return; }
      // an answer sent as an attachment (a file the event sends) is saved, and the page stays
      var disposition = xhr.getResponseHeader('Content-Disposition');
      if (disposition && /^attachment/i.test(disposition)) {
        var name = /filename\*=UTF-8''([^;]+)/i.exec(disposition) || /filename="?([^";]+)"?/i.exec(disposition);
        var link = document.createElement('a');
        link.href = URL.createObjectURL(new Blob([xhr.response], { type: xhr.getResponseHeader('Content-Type') || '' }));
        link.download = name ? decodeURIComponent(name[1]) : 'download';
        document.body.appendChild(link);
        link.click();
        link.remove();
        return;
      }
      var doc = new DOMParser().parseFromString(new TextDecoder('utf-8').decode(xhr.response), 'text/html');
      var next = doc.getElementById('mro-page');
      page.innerHTML = next ? next.innerHTML : doc.body.innerHTML;
    };
    xhr.send(body);
  }
  window.mroEvent = function (event, ctrl, value) {
    post({ event: event, targetid: ctrl, value: value });
  };
  document.addEventListener('click', function (e) {
    var el = e.target.closest('[data-event]');
    if (el) {
      e.preventDefault();
      post({ event: el.getAttribute('data-event'), targetid: el.getAttribute('data-ctrl'), value: el.getAttribute('data-value') });
    }
  });
  document.addEventListener('change', function (e) {
    var el = e.target;
    if (el.getAttribute('data-ctrl') && !el.hasAttribute('data-event')) {
      var value = el.type === 'checkbox' ? (el.checked ? '1' : '0') : el.value;
      post({ event: 'setvalue', targetid: el.getAttribute('data-ctrl'), value: value });
    }
  });
})();
